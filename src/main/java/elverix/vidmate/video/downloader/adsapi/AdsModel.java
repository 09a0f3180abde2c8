/*
 * Holds the ad configuration parsed from JSON with Gson: a status flag plus a Data block carrying
 * update and live flags, ad display settings and the AdMob unit ids. The JSON nests as data,
 * publishers, admob and then one object per ad format (banner, interstitial, native, open), each
 * with its unit under "id". Callers reach an id through the getter chain. A level missing from the
 * JSON leaves that field null, so the next getter in the chain cannot be called on it.
 */
package elverix.vidmate.video.downloader.adsapi;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AdsModel implements Serializable {
    /**
     * With no SerializedName, Gson matches these fields to the JSON keys "status" and "data" by
     * field name.
     */
    boolean status;
    Data data;

    public Data getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Data {

        /**
         * Boxed types stay null when the key is absent, unlike the primitive fields below, which
         * default to false or 0.
         */
        @SerializedName("updated_status")
        public Boolean updatedStatus;

        @SerializedName("updated_type")
        public Integer updatedType;

        @SerializedName("new_package")
        public String newPackage;

        @SerializedName("app_live_status")
        public Boolean appLiveStatus;

        @SerializedName("home_screen_ads")
        boolean homeScreenAds;
        @SerializedName("publishers")
        publishers publishers;
        /**
         * These four fields are matched by their own names, e.g. the JSON key
         * "user_click_counter".
         */
        int publisher_id;
        public String publisher_name;
        boolean back_press_ads;
        int user_click_counter;

        /**
         * Reads the value parsed from the JSON key "home_screen_ads".
         */
        public boolean getHomeScreenAds() {
            return homeScreenAds;
        }

        public int getPublisher_id() {
            return publisher_id;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public publishers getPublishers() {
            return publishers;
        }

        public int getUser_click_counter() {
            return user_click_counter;
        }

        public boolean isBack_press_ads() {
            return back_press_ads;
        }

        public static class publishers {

            @SerializedName("admob")
            Admob admob;

            public Admob getAdmob() {
                return admob;
            }

            public static class Admob {
                @SerializedName("banner")
                Admob_Banner admob_banner;
                @SerializedName("interstitial")
                Admob_Interstitial admob_interstitial;
                @SerializedName("native")
                Admob_Native admob_native;
                @SerializedName("open")
                Admob_Open admob_open;

                public Admob_Banner getAdmob_banner() {
                    return admob_banner;
                }

                public Admob_Interstitial getAdmob_interstitial() {
                    return admob_interstitial;
                }

                public Admob_Native getAdmob_native() {
                    return admob_native;
                }

                public Admob_Open getAdmob_open() {
                    return admob_open;
                }

                public static class Admob_Open {
                    /**
                     * Every format class reads the same key "id"; only the Java field names
                     * differ.
                     */
                    @SerializedName("id")
                    String admob_open_id;

                    public String getAdmob_Open_id() {
                        return admob_open_id;
                    }
                }

                public static class Admob_Native {

                    @SerializedName("id")
                    String admob_Native_id;

                    public String getAdmob_Native_id() {
                        return admob_Native_id;
                    }
                }

                public class Admob_Banner {
                    @SerializedName("id")
                    String admob_banner_id;

                    public String getAdmob_banner_id() {
                        return admob_banner_id;
                    }
                }

                public static class Admob_Interstitial {
                    @SerializedName("id")
                    String admob_interstitial_id;

                    public String getAdmob_interstitial_id() {
                        return admob_interstitial_id;
                    }
                }
            }
        }
    }
}
