/*
 * Mutable holder for one category entry with public fields; only the category ID, preview and pro
 * flag have accessors, and cat_name, cat_id, type and position are read directly.
 */
package elverix.vidmate.video.downloader.model;

public class CategoryCreateModel {
    /**
     * Boxed Boolean, so getisPro returns null until set, and unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean isPro;
    public String Preview;
    public int Category_ID;
    public String cat_name, cat_id;
    public int type,position;

    public int getCategory_ID() {
        return Category_ID;
    }

    public String getPreview() {
        return Preview;
    }

    public Boolean getisPro() {
        return isPro;
    }

    public void setCategory_ID(int category_ID) {
        Category_ID = category_ID;
    }

    public void setPreview(String preview) {
        Preview = preview;
    }

    public void setisPro(Boolean isPro) {
        this.isPro = isPro;
    }

}
