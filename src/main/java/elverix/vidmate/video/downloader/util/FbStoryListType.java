/*
 * Captures List<FbStoryModel> as a Type for Gson, since a generic list type has no class literal.
 */
package elverix.vidmate.video.downloader.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import elverix.vidmate.video.downloader.model.fbmodel.FbStoryModel;

class FbStoryListType extends TypeToken<List<FbStoryModel>> {
    public FbStoryListType() {
    }
}
