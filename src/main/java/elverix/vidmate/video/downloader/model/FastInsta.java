/*
 * Models a response with a status flag, a message and a url, plus a nested Results object that
 * carries a title, a list of Media entries, an owner and a url. Results, Media and Owners are
 * non-static inner classes, so each level belongs to an instance of the level above. Every field
 * is public and is also reachable through a getter.
 */
package elverix.vidmate.video.downloader.model;

import java.util.ArrayList;

public class FastInsta {


    public boolean status;
    public String message;
    public String url;

    /**
     * As a non-static inner class, Results can only be created with new in code through an
     * enclosing FastInsta instance, and Media and Owners in turn need a Results instance.
     */
    public class Results {
        public String title;
        public ArrayList<Media> medias;
        /**
         * Typed as Object rather than String, so getUrl hands back whatever value was stored,
         * uncast, and a caller must check its runtime type before using it as text.
         */
        public Object url;

        /**
         * owner has a getter but no setter, unlike title, medias and url.
         */
        public Owners owner;

        public String getTitle() {
            return title;
        }

        public ArrayList<Media> getMedias() {
            return medias;
        }

        public Owners getOwner() {
            return owner;
        }

        public Object getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMedias(ArrayList<Media> medias) {
            this.medias = medias;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public class Media {
            public int size;
            public String url;
            /**
             * Elements are plain Object, so each resource must be type-checked or cast by the
             * caller.
             */
            public ArrayList<Object> resources;


            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public ArrayList<Object> getResources() {
                return resources;
            }


            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setResources(ArrayList<Object> resources) {
                this.resources = resources;
            }

        }

        public class Owners {
            public String profile_pic_url;

            public String getProfile_pic_url() {
                return profile_pic_url;
            }
        }


    }


    /**
     * Stays null until it is assigned, and getResults then returns null.
     */
    public Results results;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public Results getResults() {
        return results;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }


}
