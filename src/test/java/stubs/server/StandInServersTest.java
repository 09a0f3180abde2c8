package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stand-in servers answer by the real host names, through OkHttp, HttpURLConnection and Jsoup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServersTest {

    private static final String COOKIE = "ds_user_id=1001; sessionid=1001%3AStandInSession01%3A1";

    private final OkHttpClient client = new OkHttpClient();

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    @Test
    public void instagramAnswersPostsStoriesAndSearchForTheSession() throws IOException {
        JsonObject post = okJson(get("https://www.instagram.com/p/CrReel02/?__a=1&__d=dis", COOKIE), 200);
        JsonObject media = post.getAsJsonObject("graphql").getAsJsonObject("shortcode_media");
        assertTrue(media.get("is_video").getAsBoolean());
        assertEquals("https://media.example/instagram/CrReel02_1.mp4", media.get("video_url").getAsString());
        JsonObject sidecar = okJson(get("https://www.instagram.com/p/CsSide03/?__a=1&__d=dis", COOKIE), 200);
        assertEquals(2, sidecar.getAsJsonObject("graphql").getAsJsonObject("shortcode_media")
                .getAsJsonObject("edge_sidecar_to_children").getAsJsonArray("edges").size());
        okJson(get("https://www.instagram.com/p/NoSuchPost/?__a=1&__d=dis", COOKIE), 404);
        try (Response anonymous = client.newCall(get("https://www.instagram.com/p/CrReel02/?__a=1&__d=dis", null)).execute()) {
            assertEquals("/accounts/login/", anonymous.request().url().encodedPath());
        }

        JsonObject reels = okJson(get("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=2001", COOKIE), 200);
        JsonArray items = reels.getAsJsonArray("reels_media").get(0).getAsJsonObject().getAsJsonArray("items");
        assertEquals(2, items.size());
        assertEquals("https://media.example/instagram/story_3002.mp4", items.get(1).getAsJsonObject()
                .getAsJsonArray("video_versions").get(0).getAsJsonObject().get("url").getAsString());
        assertEquals(2, okJson(get("https://i.instagram.com/api/v1/feed/reels_tray/", COOKIE), 200).getAsJsonArray("tray").size());
        okJson(get("https://i.instagram.com/api/v1/feed/reels_tray/", null), 403);

        assertEquals(2, okJson(get("https://www.instagram.com/web/search/topsearch/?query=travel", null), 200)
                .getAsJsonArray("users").size());
        assertEquals("food.daily", okJson(get("https://www.instagram.com/web/search/topsearch/?query=Food", null), 200)
                .getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("user").get("username").getAsString());
    }

    @Test
    public void fastInstaLooksUpTheLink() throws IOException {
        JsonObject found = okJson(fastInsta("key", "https://www.instagram.com/p/CsSide03/?igsh=abc"), 200);
        assertTrue(found.get("status").getAsBoolean());
        JsonArray medias = found.getAsJsonObject("results").getAsJsonArray("medias");
        assertEquals("https://media.example/instagram/CsSide03_2.mp4", medias.get(1).getAsJsonObject().get("url").getAsString());
        assertEquals("https://media.example/instagram/food.daily.jpg", found.getAsJsonObject("results")
                .getAsJsonObject("owner").get("profile_pic_url").getAsString());
        assertFalse(okJson(fastInsta("key", "https://www.instagram.com/p/NoSuchPost/"), 200).get("status").getAsBoolean());
        okJson(fastInsta("", "https://www.instagram.com/p/CsSide03/"), 401);
    }

    @Test
    public void facebookPagesCarryTheirVideoLinksAndMediaIsServed() throws IOException {
        Connection.Response page = Jsoup.connect("https://fb.watch/AbCdEf1/").execute();
        assertEquals("https://www.facebook.com/watch/?v=10150001", page.url().toString());
        assertTrue(page.body().contains("\"browser_native_hd_url\":\"https:\\/\\/media.example\\/facebook\\/10150001_hd.mp4\""));
        assertEquals("https://media.example/facebook/10150002.jpg", Jsoup.connect("https://www.facebook.com/photo/?fbid=10150002")
                .get().select("meta[property=\"og:image\"]").last().attr("content"));
        assertEquals(404, Jsoup.connect("https://www.facebook.com/watch/?v=999").ignoreHttpErrors(true).execute().statusCode());

        HttpURLConnection video = (HttpURLConnection) new URL("https://media.example/facebook/10150001_hd.mp4").openConnection();
        video.connect();
        assertEquals("video/mp4", video.getContentType());
        try (InputStream in = video.getInputStream()) {
            assertEquals(video.getContentLength(), in.readAllBytes().length);
        }
        assertEquals(404, ((HttpURLConnection) new URL("https://media.example/facebook/none.mp4").openConnection()).getResponseCode());
    }

    @Test
    public void twitterShowsTweetsToAnAppToken() throws IOException {
        Request tokenRequest = new Request.Builder().url("https://api.twitter.com/oauth2/token")
                .header("Authorization", okhttp3.Credentials.basic("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET"))
                .post(new FormBody.Builder().add("grant_type", "client_credentials").build()).build();
        String bearer = "Bearer " + okJson(tokenRequest, 200).get("access_token").getAsString();
        JsonObject tweet = okJson(new Request.Builder().url("https://api.twitter.com/1.1/statuses/show.json?id=1600000000000000001")
                .header("Authorization", bearer).build(), 200);
        String variant = tweet.getAsJsonObject("extended_entities").getAsJsonArray("media").get(0).getAsJsonObject()
                .getAsJsonObject("video_info").getAsJsonArray("variants").get(0).getAsJsonObject().get("url").getAsString();
        assertEquals("https://media.example/twitter/video/1600000000000000001_720.mp4", variant);
        okJson(new Request.Builder().url("https://api.twitter.com/1.1/statuses/show.json?id=42").header("Authorization", bearer).build(), 404);
        okJson(new Request.Builder().url("https://api.twitter.com/1.1/statuses/show.json?id=1600000000000000001").build(), 401);
    }

    @Test
    public void contentApisServeTheirCategories() throws IOException {
        JsonObject frames = connectionJson("https://content-api.example/api/dp-creator-categories");
        JsonObject love = frames.getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject frame = love.getAsJsonArray("images").get(0).getAsJsonObject();
        assertEquals("https://media.example/content/frame_love_1.png", frame.get("preview").getAsString());
        assertEquals(love.get("_id"), frame.get("imageCategoryId"));
        assertEquals("Beach", connectionJson("https://content-api.example/api/hashtag-categories").getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("hashtags").get(0).getAsJsonObject().get("tagName").getAsString());
        assertEquals("Love", connectionJson("http://api.example/api/creater?key=abcdefgh").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("cat_name").getAsString());
        assertEquals("#breakfast #coffee #morning #brunch", connectionJson("http://hashtags.example/api/category?key=abcdefgh")
                .getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonArray("hashtag").get(0).getAsJsonObject()
                .get("tag_name_detail").getAsString());
        assertFalse(connectionJson("http://hashtags.example/api/category?key=wrong").get("status").getAsBoolean());
    }

    @Test
    public void feedbackIsValidatedAndRecorded() throws IOException {
        FormBody.Builder form = new FormBody.Builder().add("app_name", "Downloader")
                .add("package_name", "elverix.vidmate.video.downloader").add("title", "Stand-in check")
                .add("device_name", "robolectric").add("android_version", "35").add("version", "1.0");
        int before = StandInServers.feedback().size();
        Request incomplete = new Request.Builder().url("https://feedback-api.example/api/feedback").post(form.build()).build();
        assertFalse(okJson(incomplete, 200).get("status").getAsBoolean());
        assertEquals(before, StandInServers.feedback().size());
        Request complete = new Request.Builder().url("https://feedback-api.example/api/feedback")
                .post(form.add("description", "Downloads work").build()).build();
        assertTrue(okJson(complete, 200).get("status").getAsBoolean());
        List<Map<String, String>> received = StandInServers.feedback();
        assertEquals(before + 1, received.size());
        assertEquals("Downloads work", received.get(before).get("description"));
    }

    private static Request get(String url, String cookie) {
        Request.Builder builder = new Request.Builder().url(url);
        if (cookie != null) {
            builder.header("Cookie", cookie);
        }
        return builder.build();
    }

    private static Request fastInsta(String key, String link) {
        return new Request.Builder().url("https://fastinsta.in/api/get-image").header("AuthorizationKey", key)
                .post(new FormBody.Builder().add("url", link).build()).build();
    }

    private JsonObject okJson(Request request, int status) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            assertEquals(request.url().toString(), status, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static JsonObject connectionJson(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
