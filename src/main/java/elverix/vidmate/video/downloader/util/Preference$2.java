package elverix.vidmate.video.downloader.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import elverix.vidmate.video.downloader.model.fbmodel.FbStoryModel;

/**
 * Same captured list type as FbStoryListType, which ListLoader and UserSessionStore use.
 */
class Preference$2 extends TypeToken<List<FbStoryModel>> {
    public Preference$2() {
    }
}
