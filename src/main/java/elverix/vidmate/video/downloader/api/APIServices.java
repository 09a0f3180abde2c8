package elverix.vidmate.video.downloader.api;

import com.google.gson.JsonObject;

import elverix.vidmate.video.downloader.model.story.FullDetailModel1;
import elverix.vidmate.video.downloader.model.story.StoryModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Instagram endpoints, on the base https://www.instagram.com/ that RestClient sets. The session
 * cookie ("ds_user_id=...; sessionid=...") goes with every call.
 */
public interface APIServices {

    /** A post, reel or profile as JSON: the page URL with "?__a=1&__d=dis" appended. */
    @GET
    Observable<JsonObject> callResult(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    /** The stories tray of the logged-in user. */
    @GET("https://i.instagram.com/api/v1/feed/reels_tray/")
    Observable<StoryModel> getStoriesApi(@Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    /** The current stories of one user, by the user's pk. */
    @GET("https://i.instagram.com/api/v1/feed/reels_media/")
    Observable<FullDetailModel1> getFullDetailInfoApi(@Query("reel_ids") String userId, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);
}
