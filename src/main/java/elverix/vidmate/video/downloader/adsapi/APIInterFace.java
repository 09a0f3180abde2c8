/*
 * Declares Retrofit endpoints: a form-encoded POST that sends a media URL with an AuthorizationKey
 * header, a form-encoded feedback POST carrying app and device details, and two GET calls that
 * each take a key query parameter.
 */
package elverix.vidmate.video.downloader.adsapi;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import elverix.vidmate.video.downloader.model.FastInsta;
import elverix.vidmate.video.downloader.model.Feedback;

public interface APIInterFace {

    /**
     * Interface fields are implicitly static and final, and no code here passes this URL to a
     * Retrofit builder.
     */
    static final String instaApi  = "https://media-api.example/api/";



    @FormUrlEncoded
    @POST("get-image")
    Call<FastInsta> FAST_INSTA_CALL(@Header("AuthorizationKey") String authorazation, @Field("url") String str);

    @FormUrlEncoded
    @POST("feedback")
    Call<Feedback> sendFeedback(
            @Field("app_name") String app_name,
            @Field("package_name") String package_name,
            @Field("title") String title,
            @Field("description") String description,
            @Field("device_name") String device_name,
            @Field("android_version") String android_version,
            @Field("version") String version
    );


    /**
     * Relative paths resolve against the base URL of whichever Retrofit instance creates this
     * interface.
     */
    @retrofit2.http.GET("creater")
    retrofit2.Call<elverix.vidmate.video.downloader.model.CreateModel> GetCreater(@retrofit2.http.Query("key") String key);

    @retrofit2.http.GET("category")
    retrofit2.Call<elverix.vidmate.video.downloader.model.Hashtag_Model> getHashTagCategory(@retrofit2.http.Query("key") String key);
}
