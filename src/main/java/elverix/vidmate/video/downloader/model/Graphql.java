/*
 * Wraps the user and shortcode_media objects of a payload, mapped by SerializedName. Because it is
 * Serializable, both nested types must be serializable too.
 */
package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Graphql implements Serializable {

    @SerializedName("user")
    public UserProfileModel _userProfileModel;
    @SerializedName("shortcode_media")
    private ShortcodeMedia shortcode_media;

    /**
     * The getter name differs from the field name, and the user profile has no setter.
     */
    public UserProfileModel getUser_media() {
        return _userProfileModel;
    }

    public ShortcodeMedia getShortcode_media() {
        return shortcode_media;
    }

    public void setShortcode_media(ShortcodeMedia shortcode_media) {
        this.shortcode_media = shortcode_media;
    }
}
