/*
 * Immutable value for one item: an id, preview and background strings, a category name and a pro
 * flag. equals and hashCode both use all five fields, so equal items hash alike in hash-based
 * collections and inside the lists compared by CategoryModel.
 */
package elverix.vidmate.video.downloader.model;

import java.util.Objects;

public class ItemProfile {
    private final boolean isPro;

    private final String background;
    private final String preview;
    private final String catName;

    private final int itemId;

    /**
     * Argument order differs from field order: the preview comes before the background.
     */
    public ItemProfile(int itemId, String preview, String background, String catName, boolean isPro) {
        this.itemId = itemId;
        this.preview = preview;
        this.background = background;
        this.catName = catName;
        this.isPro = isPro;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemProfile)) {
            return false;
        }
        ItemProfile image = (ItemProfile) obj;
        // Null string fields compare equal only to null, matching how hashCode accepts
        // nulls.
        return this.itemId == image.itemId && Objects.equals(this.preview, image.preview) && Objects.equals(this.background, image.background) && Objects.equals(this.catName, image.catName) && this.isPro == image.isPro;
    }

    /**
     * Only background, isPro and preview have getters; itemId and catName are read only by equals,
     * hashCode and toString.
     */
    public String getBackGround() {
        return this.background;
    }

    public boolean getIsPro() {
        return this.isPro;
    }

    public int hashCode() {
        // Folds itemId, preview, background, catName and then isPro, multiplying by 31 before each
        // addition and adding 0 for a null. For itemId 1, all strings null and isPro true, this
        // gives 29791, and the return gives 29791 * 31 + 1 = 923522.
        int hashCode = ((((((this.itemId + 0) * 31) + (this.preview == null ? 0 : this.preview.hashCode())) * 31) + (this.background == null ? 0 : this.background.hashCode())) * 31) + (this.catName == null ? 0 : this.catName.hashCode());
        return (hashCode * 31) + (this.isPro ? 1 : 0);
    }

    public String preview() {
        return this.preview;
    }

    public String toString() {
        return "Item(itemId=" + this.itemId + ", Preview=" + this.preview + ", BG=" + this.background + ", cat_name=" + this.catName + ", IsPro=" + this.isPro + ")";
    }
}
