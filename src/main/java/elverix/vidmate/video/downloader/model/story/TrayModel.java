/*
 * A Gson-mapped tray entry that binds the JSON keys id, items, media_count and user to fields.
 * Each getter returns the stored value as is, and each setter replaces it without checks.
 */
package elverix.vidmate.video.downloader.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TrayModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("items")
    private ArrayList<ItemModel> items;
    /**
     * This count is read from its own key and is not computed from items, so it can differ from
     * items.size(). If the key is absent it stays 0.
     */
    @SerializedName("media_count")
    private int media_count;
    @SerializedName("user")
    private UserModel user;

    public String getId() {
        return this.id;
    }

    public ArrayList<ItemModel> getItems() {
        return this.items;
    }

    public int getMedia_count() {
        return this.media_count;
    }

    public UserModel getUser() {
        return this.user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ArrayList<ItemModel> items) {
        this.items = items;
    }

    public void setMedia_count(int media_count) {
        this.media_count = media_count;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
