package elverix.vidmate.video.downloader.model;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Read-only apart from construction. hashtags is final and starts as the empty list, and the three String
 * fields stay null unless written directly.
 */
public final class HashTagCategory {

    @SerializedName("_id")
    private String id;

    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("url")
    private String url;

    @SerializedName("hashtags")
    private final List<HashtagSubCategory> hashtags = EmptyList.INSTANCE;

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final List<HashtagSubCategory> getHashtags() {
        return this.hashtags;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

}
