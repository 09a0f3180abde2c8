/*
 * Holds one image record read through Gson's SerializedName keys: its id, a preview string and the
 * id of its category, all exposed through getters only.
 */
package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

public final class DpCreatorImage {
    @SerializedName("_id")
    private String id;

    @SerializedName("preview")
    private String preview;

    @SerializedName("imageCategoryId")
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
