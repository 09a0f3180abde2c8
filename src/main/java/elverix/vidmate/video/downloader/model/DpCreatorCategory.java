package elverix.vidmate.video.downloader.model;

import Q8.t_2;

import Y5.b;

import java.util.List;

/**
 * No setters exist, and images is final. Every instance starts with the same t_2.h reference, and
 * getImages returns it directly.
 */
public final class DpCreatorCategory {
    @b("_id")
    private String id;

    @b("categoryName")
    private String categoryName;

    @b("images")
    private final List<DpCreatorImage> images = t_2.h;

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
