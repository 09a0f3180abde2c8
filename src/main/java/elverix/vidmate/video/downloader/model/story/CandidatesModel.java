/*
 * Carries one story photo size's address, which Gson fills from the JSON key "url".
 */
package elverix.vidmate.video.downloader.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One size of a story photo.
 */
public class CandidatesModel implements Serializable {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return this.url;
    }
}
