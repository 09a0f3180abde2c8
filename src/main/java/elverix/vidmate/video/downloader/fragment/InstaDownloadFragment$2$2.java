/*
 * Subclassing TypeToken keeps the generic type ResponseModel available at runtime for Gson
 * deserialization.
 */
package elverix.vidmate.video.downloader.fragment;

import com.google.gson.reflect.TypeToken;

import elverix.vidmate.video.downloader.model.ResponseModel;

// Gson type token for ResponseModel.
class InstaDownloadFragment$2$2 extends TypeToken<ResponseModel> {
    public InstaDownloadFragment$2$2() {}
}
