/*
 * Carries one story video encoding's address, which Gson fills from the JSON key "url".
 */
package elverix.vidmate.video.downloader.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One encoding of a story video.
 */
public class VideoVersionModel implements Serializable {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return this.url;
    }
}
