package elverix.vidmate.video.downloader.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One user's reel from the reels_media feed: the current story items.
 */
public class ReelFeedModel implements Serializable {
    @SerializedName("items")
    private ArrayList<ItemModel> items;

    public ArrayList<ItemModel> getItems() {
        return this.items;
    }
}
