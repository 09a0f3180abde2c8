/*
 * Pairs a display name and a language code with an image reference stored as a boxed Integer. The
 * constructor takes the code before the image, and getLangImg unboxes the value, so a null langImg
 * throws NullPointerException there.
 */
package elverix.vidmate.video.downloader.model;

public class LanguageModel {
    String name;
    private Integer langImg;

    private String langCode;

    public LanguageModel(String name, String langCode, Integer langImg) {
        this.name = name;
        this.langImg = langImg;
        this.langCode = langCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public int getLangImg() {
        return langImg;
    }

    public String getName() {
        return name;
    }

    public void setLangCode(String tag) {
        this.langCode = tag;
    }

    public void setLangImg(int langImg) {
        this.langImg = langImg;
    }

    public void setName(String name) {
        this.name = name;
    }

}
