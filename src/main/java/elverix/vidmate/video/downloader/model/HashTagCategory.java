package elverix.vidmate.video.downloader.model;

import Q8.t_2;

import Y5.b;

import java.util.List;

/**
 * Read-only apart from construction. hashtags is final and starts as t_2.h, and the three String
 * fields stay null unless written directly.
 */
public final class HashTagCategory {

    @b("_id")
    private String id;

    @b("categoryName")
    private String categoryName;
    @b("url")
    private String url;

    @b("hashtags")
    private final List<HashtagSubCategory> hashtags = t_2.h;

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
