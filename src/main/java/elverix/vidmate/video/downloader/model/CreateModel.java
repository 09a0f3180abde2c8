/*
 * Three-level holder: a status flag and a list of categories, each with a name, an id and a list
 * of preview images that carry their own id and their category's id.
 */
package elverix.vidmate.video.downloader.model;

import java.util.ArrayList;

public class CreateModel {
    public ArrayList<Data> data;
    public boolean status;

    public ArrayList<Data> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Data and Image are non-static inner classes, so each instance needs an instance of its
     * enclosing class to be created.
     */
    public class Data {
        public String cat_name;
        public int id;
        public ArrayList<Image> image;

        public String getCat_name() {
            return cat_name;
        }

        public int getId() {
            return id;
        }

        public ArrayList<Image> getImage() {
            return image;
        }

        public class Image {
            public int cat_id;
            public int id;
            public String preview;

            public int getCat_id() {
                return cat_id;
            }

            public int getId() {
                return id;
            }

            public String getPreview() {
                return preview;
            }
        }


    }

}
