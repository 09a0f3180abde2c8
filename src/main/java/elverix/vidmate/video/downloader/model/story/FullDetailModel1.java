/*
 * A Gson-mapped wrapper that reads the JSON array reels_media into a ReelFeedModel array. The Java
 * field name reel_feed differs from the JSON key.
 */
package elverix.vidmate.video.downloader.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FullDetailModel1 implements Serializable {
    @SerializedName("reels_media")
    private ReelFeedModel[] reel_feed;

    public ReelFeedModel[] getReel_feed() {
        return this.reel_feed;
    }

    public void setReel_feed(ReelFeedModel[] reel_feed) {
        this.reel_feed = reel_feed;
    }
}
