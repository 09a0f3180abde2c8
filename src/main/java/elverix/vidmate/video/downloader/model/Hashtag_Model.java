/*
 * Holder with the same shape as CreateModel: a status flag and a list of groups, each with an id,
 * a name and a list of hashtags. Each hashtag carries a category string, a tag name and a detail
 * string.
 */
package elverix.vidmate.video.downloader.model;

import java.util.ArrayList;

public class Hashtag_Model {

    public ArrayList<Data> data;
    public boolean status;

    public ArrayList<Data> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * As a non-static inner class, each Data, and each HashTag within it, keeps a reference to its
     * enclosing instance.
     */
    public class Data {
        public ArrayList<HashTag> hashtag;
        public int id;
        public String name;

        public ArrayList<HashTag> getHashtag() {
            return hashtag;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public class HashTag {
            public String category;
            public String tag_name;
            public String tag_name_detail;

            public String getCategory() {
                return category;
            }

            public String getTag_name() {
                return tag_name;
            }

            public String getTag_name_detail() {
                return tag_name_detail;
            }
        }
    }
}
