/*
 * Gson fills these fields from a stories-tray entry's JSON. No code here sets them, so each getter
 * returns exactly what the parsed answer held.
 */
package elverix.vidmate.video.downloader.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The owner of a stories-tray entry.
 */
public class UserModel implements Serializable {
    /**
     * The id is read as a long, so numeric ids beyond the int range still fit.
     */
    @SerializedName("pk")
    private long pk;
    @SerializedName("username")
    private String username;
    @SerializedName("profile_pic_url")
    private String profile_pic_url;

    public long getPk() {
        return this.pk;
    }

    public String getUsername() {
        return this.username;
    }

    public String getProfile_pic_url() {
        return this.profile_pic_url;
    }
}
