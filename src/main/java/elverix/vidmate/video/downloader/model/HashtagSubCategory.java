package elverix.vidmate.video.downloader.model;

import Y5.b;

/**
 * All three fields are private with getters only, so they read as null until written from outside
 * this class.
 */
public final class HashtagSubCategory {
    @b("_id")
    private String id;

    @b("tagName")
    private String tagName;
    @b("tagDetail")
    private String tagDetail;

    public final String getId() {
        return this.id;
    }

    public final String getTagDetail() {
        return this.tagDetail;
    }

    public final String getTagName() {
        return this.tagName;
    }


}
