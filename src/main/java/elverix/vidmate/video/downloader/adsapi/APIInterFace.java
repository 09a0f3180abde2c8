package elverix.vidmate.video.downloader.adsapi;

import Y9.c_2;

import ba.e_2;
import ba.i_2;
import ba.o_2;

import elverix.vidmate.video.downloader.model.FastInsta;
import elverix.vidmate.video.downloader.model.Feedback;

public interface APIInterFace {

    /**
     * The relative paths below resolve against whichever base address the client is built with.
     */
    static final String instaApi  = "https://media-api.example/api/";



    @e_2
    @o_2("get-image")
    c_2<FastInsta> FAST_INSTA_CALL(@i_2("AuthorizationKey") String authorazation, @ba.c_2("url") String str);

    @e_2
    @o_2("feedback")
    c_2<Feedback> sendFeedback(
            @ba.c_2("app_name") String app_name,
            @ba.c_2("package_name") String package_name,
            @ba.c_2("title") String title,
            @ba.c_2("description") String description,
            @ba.c_2("device_name") String device_name,
            @ba.c_2("android_version") String android_version,
            @ba.c_2("version") String version
    );


    @retrofit2.http.GET("creater")
    retrofit2.Call<elverix.vidmate.video.downloader.model.CreateModel> GetCreater(@retrofit2.http.Query("key") String key);

    @retrofit2.http.GET("category")
    retrofit2.Call<elverix.vidmate.video.downloader.model.Hashtag_Model> getHashTagCategory(@retrofit2.http.Query("key") String key);
}
