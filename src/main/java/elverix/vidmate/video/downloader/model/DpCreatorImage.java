package elverix.vidmate.video.downloader.model;

import Y5.b;

/**
 * Fields are private with getters only. Nothing in this class assigns them, so each reads as null
 * until written from outside.
 */
public final class DpCreatorImage {
    @b("_id")
    private String id;

    @b("preview")
    private String preview;

    @b("imageCategoryId")
    private String imageCategoryId;

    public final String getId() {
        return this.id;
    }

    public final String getImageCategoryId() {
        return this.imageCategoryId;
    }

    public final String getPreview() {
        return this.preview;
    }
}
