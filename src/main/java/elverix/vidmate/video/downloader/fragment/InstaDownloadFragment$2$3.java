/*
 * Subclassing TypeToken keeps the generic type Model_Json available at runtime for Gson
 * deserialization.
 */
package elverix.vidmate.video.downloader.fragment;

import com.google.gson.reflect.TypeToken;

import elverix.vidmate.video.downloader.model.Model_Json;

// Gson type token for Model_Json.
class InstaDownloadFragment$2$3 extends TypeToken<Model_Json> {
    public InstaDownloadFragment$2$3() {}
}
