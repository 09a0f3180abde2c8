/*
 * Holds one hashtag entry from JSON, mapped by SerializedName keys: an id, a tag name and a tag
 * detail string, each read only through a getter.
 */
package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

public final class HashtagSubCategory {
    @SerializedName("_id")
    private String id;

    @SerializedName("tagName")
    private String tagName;
    @SerializedName("tagDetail")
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
