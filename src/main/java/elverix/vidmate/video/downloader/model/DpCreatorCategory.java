package elverix.vidmate.video.downloader.model;

import java.util.Collections;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No setters exist, and images is final. Every instance starts with the same Collections.emptyList() reference, and
 * getImages returns it directly.
 */
public final class DpCreatorCategory {
    @SerializedName("_id")
    private String id;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("images")
    private final List<DpCreatorImage> images = Collections.emptyList();

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getId() {
        return this.id;
    }

    public final List<DpCreatorImage> getImages() {
        return this.images;
    }
}
