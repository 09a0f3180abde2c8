/*
 * Maps a media lookup response whose items list holds the entries. An item carries image_versions2
 * with a list of candidate URLs, a list of video versions and a list of carousel_media. Each
 * carousel entry repeats the same image and video shape with its own classes. All nested classes
 * are non-static inner classes, and each exposes only getters.
 */
package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Model_Json {

    /**
     * Only items carries SerializedName. Nested fields are bound by their exact names, such as
     * image_versions2 and video_versions.
     */
    @SerializedName("items")
    ArrayList<Items> items;

    public ArrayList<Items> getItems() {
        return items;
    }

    /**
     * Any of the three members stays null when its key is absent, so each getter's result needs a
     * null check before it is iterated or dereferenced.
     */
    public class Items {
        public  ImageVersion2 image_versions2;
        public ArrayList<Videos> video_versions;
        public ArrayList<Carousel_media> carousel_media;

        public ArrayList<Carousel_media> getCarousel_media() {
            return this.carousel_media;
        }

        public ImageVersion2 getImage_versions2() {
            return this.image_versions2;
        }

        public ArrayList<Videos> getVideo_versions() {
            return this.video_versions;
        }

        public class ImageVersion2  {

             /**
              * Package-private with no setter, so only deserialisation or code in this package
              * fills the candidate list.
              */
             ArrayList<Candidates> candidates;

            public ArrayList<Candidates> getCandidates() {
                return candidates;
            }

            public class Candidates  {
                String url;

                public String getUrl() {
                    return this.url;
                }
            }
        }

        public class Videos  {
            public String url;

            public String getUrl() {
                return this.url;
            }
        }


        /**
         * Repeats the item's image and video shape with separate types, so a Candidates2 cannot be
         * passed where a Candidates is expected, even though both hold just a url.
         */
        public class Carousel_media  {
            /**
             * Package-private, unlike video_versions beside it, so outside the package it is
             * reachable only through getImage_versions2.
             */
            ImageVersionMulti image_versions2;
            public ArrayList<VideoVersion> video_versions;

            public ImageVersionMulti getImage_versions2() {
                return this.image_versions2;
            }

            public ArrayList<VideoVersion> getVideo_versions() {
                return this.video_versions;
            }

            public class ImageVersionMulti  {
                ArrayList<Candidates2> candidates;

                public ArrayList<Candidates2> getCandidates() {
                    return candidates;
                }

                public class Candidates2  {
                    String url;

                    public String getUrl() {
                        return this.url;
                    }
                }
            }

            public class VideoVersion  {
                public String url;

                public String getUrl() {
                    return this.url;
                }
            }
        }

    }
}
