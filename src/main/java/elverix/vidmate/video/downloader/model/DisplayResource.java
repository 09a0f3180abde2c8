package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One size of a post's picture; the list runs from small to large, so the last one is the largest.
 */
public class DisplayResource implements Serializable {
    @SerializedName("src")
    private String src;

    public String getSrc() {
        return this.src;
    }
}
