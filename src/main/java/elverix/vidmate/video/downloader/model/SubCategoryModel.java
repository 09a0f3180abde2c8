/*
 * Pairs a name with a hashtags value held as one String, not a list, each with a plain getter and
 * setter.
 */
package elverix.vidmate.video.downloader.model;

public class SubCategoryModel {

    String Name;
    String Hashtags;

    public String getHashtags() {
        return Hashtags;
    }

    public String getName() {
        return Name;
    }


    public void setHashtags(String hashtags) {
        Hashtags = hashtags;
    }

    public void setName(String name) {
        Name = name;
    }
}
