package elverix.vidmate.video.downloader.model;

public class ItemProfile {
    private final boolean Boolean_z;

    private final String string;
    private final String string01;
    private final String string02;

    private final int Int_i;

    /**
     * Argument order differs from field order: str is the preview, str2 the background, str3 the
     * value printed as cat_name.
     */
    public ItemProfile(int i, String str, String str2, String str3, boolean z) {
        this.Int_i = i;
        this.string01 = str;
        this.string = str2;
        this.string02 = str3;
        this.Boolean_z = z;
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
        return this.Int_i == image.Int_i && (this.string01 == null ? image.string01 == null : this.string01.equals(image.string01)) && (this.string == null ? image.string == null : this.string.equals(image.string)) && (this.string02 == null ? image.string02 == null : this.string02.equals(image.string02)) && this.Boolean_z == image.Boolean_z;
    }

    public String getBackGround() {
        return this.string;
    }

    public boolean getIsPro() {
        return this.Boolean_z;
    }

    public int hashCode() {
        int i = this.Int_i;
        // Folds id, preview, background, cat_name in that order, then the pro flag adds 1 or 0.
        int hashCode = ((((((i + 0) * 31) + (this.string01 == null ? 0 : this.string01.hashCode())) * 31) + (this.string == null ? 0 : this.string.hashCode())) * 31) + (this.string02 == null ? 0 : this.string02.hashCode());
        return (hashCode * 31) + (this.Boolean_z ? 1 : 0);
    }

    public String preview() {
        return this.string01;
    }

    public String toString() {
        return "Item(itemId=" + this.Int_i + ", Preview=" + this.string01 + ", BG=" + this.string + ", cat_name=" + this.string02 + ", IsPro=" + this.Boolean_z + ")";
    }
}
