package elverix.vidmate.video.downloader.model.story;

import Y5.b;

import java.io.Serializable;
import java.util.ArrayList;

public class TrayModel implements Serializable {
    @b("id")
    private String id;
    @b("items")
    private ArrayList<ItemModel> items;
    /**
     * Stored independently of items; nothing here keeps it equal to items.size().
     */
    @b("media_count")
    private int media_count;
    @b("user")
    private UserModel user;

    public String getId() {
        return this.id;
    }

    /**
     * Returns the live list, or null if unset; changes by callers affect this tray.
     */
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
