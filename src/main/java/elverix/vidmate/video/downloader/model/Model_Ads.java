/*
 * Models the app's remote settings. Data is the top-level object, with status flags, integer
 * settings and publisher fields, and Publishers nested under it. Publishers pairs an Admob block
 * of four unit identifier strings with AdsData, which has one field for each ad placement. Each
 * placement has its own empty subclass of AdsConfig, and AdsConfig carries a single enableAds
 * flag. To read whether a placement is on, code walks Data, then publishers, then ads_data, then a
 * getter, and then calls isEnableAds.
 */
package elverix.vidmate.video.downloader.model;

import com.google.gson.annotations.SerializedName;

public class Model_Ads {
    /**
     * This flag is shared by every placement and defaults to false, so a placement object that is
     * present without an enableAds key reads as disabled.
     */
    public static class AdsConfig {
        public boolean enableAds;

        public boolean isEnableAds() {
            return this.enableAds;
        }
    }
    /**
     * Each empty subclass from here down adds no members to AdsConfig. Because each has a separate
     * type, one placement's getter result cannot be stored in a variable of another placement's
     * type, yet every one is read through the same isEnableAds.
     */
    public static class InterstitialOnBoardingDone extends AdsConfig {
    }

    public static class OnBoardingNative extends AdsConfig {
    }

    public static class LanguageNative extends AdsConfig {
    }

    public static class InterstitialMainDpGenerator extends AdsConfig {
    }

    public static class OpenSplashScreen extends AdsConfig {
    }

    public static class OpenOnResume extends AdsConfig {
    }

    public static class NativeWeb extends AdsConfig {
    }

    public static class NativeMainExitScreen extends AdsConfig {
    }

    public static class NativeMainExitDialog extends AdsConfig{
    }

    public static class NativeMain extends AdsConfig {
    }

    public static class NativeHashtagSubCategory extends AdsConfig {
    }

    public static class NativeDpDownload extends AdsConfig {
    }

    public static class NativeBannerWhatsapp extends AdsConfig {
    }

    public static class NativeBannerTwitter extends AdsConfig {
    }

    public static class NativeBannerInstagram extends AdsConfig {
    }

    public static class NativeBannerFacebook extends AdsConfig {
    }

    public static class BannerCreation extends AdsConfig {
    }

    public static class InterstitialMainWp extends AdsConfig {
    }

    public static class InterstitialMainTwitter extends AdsConfig {
    }

    public static class InterstitialMainStory extends AdsConfig {
    }

    public static class InterstitialMainInsta extends AdsConfig {
    }

    public static class InterstitialMainHashtag extends AdsConfig {
    }

    public static class InterstitialMainFb extends AdsConfig {
    }

    public static class InterstitialMainDpDown extends AdsConfig {
    }

    public static class InterstitialMainCreation extends AdsConfig{
    }

    public static class InterstitialLangDone extends AdsConfig {
    }

    public static class InterstitialExitBack extends AdsConfig {
    }

    public static class InterstitialDpFrameSave extends AdsConfig {
    }

    public static class BannerHashtag extends AdsConfig {
    }

    public static class BannerDpGenerator extends AdsConfig {
    }

    /**
     * Holds four ad unit identifier strings. SerializedName maps the short JSON keys banner,
     * interstitial, native and open onto the admob_-prefixed fields.
     */
    public static class Admob {
        @SerializedName("banner")
        public String admob_banner;
        @SerializedName("interstitial")
        public String admob_interstitial;
        @SerializedName("native")
        public String admob_native;
        @SerializedName("open")
        public String admob_open;
    }

    /**
     * Has one field for each placement, 30 in all. Every field is public and also has a getter. A
     * key absent from the JSON leaves its field null, and calling isEnableAds on that null result
     * throws NullPointerException.
     */
    public static class AdsData {
        public BannerCreation banner_creation;
        public BannerDpGenerator banner_dp_generator;
        public BannerHashtag banner_hashtag;
        public InterstitialDpFrameSave interstitial_dp_frame_save;
        public InterstitialExitBack interstitial_exit_back;
        public InterstitialLangDone interstitial_lang_done;
        public InterstitialMainCreation interstitial_main_creation;
        public InterstitialMainDpDown interstitial_main_dp_down;
        public InterstitialMainDpGenerator interstitial_main_dp_generator;
        public InterstitialMainFb interstitial_main_fb;
        public InterstitialMainHashtag interstitial_main_hashtag;
        public InterstitialMainInsta interstitial_main_insta;
        public InterstitialMainStory interstitial_main_story;
        public InterstitialMainTwitter interstitial_main_twitter;
        public InterstitialMainWp interstitial_main_wp;

        /**
         * These fields carry no SerializedName, so Gson binds each one to the JSON key spelled
         * exactly like it. For example, native_hashtag_subCategory expects that exact mixed-case
         * key.
         */
        public LanguageNative language_native;
        public NativeBannerFacebook native_banner_facebook;
        public NativeBannerInstagram native_banner_instagram;
        public NativeBannerTwitter native_banner_twitter;
        public NativeBannerWhatsapp native_banner_whatsapp;
        public NativeDpDownload native_dp_download;
        public NativeHashtagSubCategory native_hashtag_subCategory;
        public NativeMain native_main;
        public NativeMainExitDialog native_main_exit_dialog;
        public NativeMainExitScreen native_main_exit_screen;
        public NativeWeb native_web;
        public InterstitialOnBoardingDone onboarding_done;
        public OnBoardingNative onboarding_native;
        public OpenOnResume open_on_resume;
        public OpenSplashScreen open_splash_screen;

        /**
         * The first three getters use camel-case names, while the rest repeat the field name after
         * get. Both kinds only return the field.
         */
        public LanguageNative getLanguageNative() {
            return this.language_native;
        }

        public OnBoardingNative getOnBoardingNative() {
            return this.onboarding_native;
        }

        public InterstitialOnBoardingDone getInterstitialOnBoardingDone() {
            return this.onboarding_done;
        }


        public InterstitialMainDpGenerator getInterstitial_main_dp_generator() {
            return this.interstitial_main_dp_generator;
        }

        public OpenSplashScreen getOpen_splash_screen() {
            return this.open_splash_screen;
        }

        public OpenOnResume getOpen_on_resume() {
            return this.open_on_resume;
        }

        public NativeWeb getNative_web() {
            return this.native_web;
        }

        public NativeMainExitScreen getNative_main_exit_screen() {
            return this.native_main_exit_screen;
        }

        public NativeMainExitDialog getNative_main_exit_dialog(){
            return this.native_main_exit_dialog;
        }

        public NativeMain getNative_main() {
            return this.native_main;
        }

        public NativeHashtagSubCategory getNative_hashtag_subCategory() {
            return this.native_hashtag_subCategory;
        }

        public NativeDpDownload getNative_dp_download() {
            return this.native_dp_download;
        }

        public NativeBannerWhatsapp getNative_banner_whatsapp() {
            return this.native_banner_whatsapp;
        }

        public NativeBannerTwitter getNative_banner_twitter() {
            return this.native_banner_twitter;
        }

        public NativeBannerInstagram getNative_banner_instagram() {
            return this.native_banner_instagram;
        }

        public NativeBannerFacebook getNative_banner_facebook() {
            return this.native_banner_facebook;
        }

        public BannerCreation getBanner_creation() {
            return this.banner_creation;
        }

        public InterstitialMainWp getInterstitial_main_wp() {
            return this.interstitial_main_wp;
        }

        public InterstitialMainTwitter getInterstitial_main_twitter() {
            return this.interstitial_main_twitter;
        }

        public InterstitialMainStory getInterstitial_main_story() {
            return this.interstitial_main_story;
        }

        public InterstitialMainInsta getInterstitial_main_insta() {
            return this.interstitial_main_insta;
        }

        public InterstitialMainHashtag getInterstitial_main_hashtag() {
            return this.interstitial_main_hashtag;
        }

        public InterstitialMainFb getInterstitial_main_fb() {
            return this.interstitial_main_fb;
        }

        public InterstitialMainDpDown getInterstitial_main_dp_down() {
            return this.interstitial_main_dp_down;
        }

        public InterstitialMainCreation getInterstitial_main_creation() {
            return this.interstitial_main_creation;
        }

        public InterstitialLangDone getInterstitial_lang_done() {
            return this.interstitial_lang_done;
        }

        public InterstitialExitBack getInterstitial_exit_back() {
            return this.interstitial_exit_back;
        }

        public InterstitialDpFrameSave getInterstitial_dp_frame_save() {
            return this.interstitial_dp_frame_save;
        }

        public BannerHashtag getBanner_hashtag() {
            return this.banner_hashtag;
        }

        public BannerDpGenerator getBanner_dp_generator() {
            return this.banner_dp_generator;
        }
    }

    /**
     * Top-level settings object. Absent primitive keys keep 0 or false, and absent strings or
     * objects stay null.
     */
    public static class Data {
        public boolean app_live_status;
        public boolean home_screen_ads;
        public int launcherTimer;
        public String new_package;
        public String publisher_id;
        public String publisher_name;
        /**
         * The ad settings hang off this field. If publishers or its ads_data is null, any lookup
         * of a placement flag through it throws before reaching isEnableAds.
         */
        public Publishers publishers;
        public boolean updated_status;
        public int updated_type;
        public int user_click_counter;
    }

    /**
     * Groups the Admob unit identifiers with the per-placement flags. Either field stays null when
     * its key is absent.
     */
    public static class Publishers {
        public Admob admob;
        public AdsData ads_data;
    }
}
