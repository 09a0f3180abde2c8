package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for Facebook's public video and photo pages (www.facebook.com) and its short links (fb.watch), with
 * the videos, photos and links of stubs/server-data/facebook.json. A page is found by the id in {@code ?v=},
 * {@code ?fbid=} or the last numeric path segment ({@code /<page>/videos/<id>/}, {@code /reel/<id>}); a video page
 * carries {@code "browser_native_sd_url":"..."} and {@code "browser_native_hd_url":"..."} (JSON-escaped) and an
 * {@code og:image}, a photo page only the {@code og:image}. {@code fb.watch/<code>/} redirects to its page. Unknown
 * ids and codes are 404. For a session (cookie {@code c_user} of a user in the data) m.facebook.com also answers the
 * stories: {@code /stories.php} links each friend's bucket ({@code <a href="/stories/<id>/" aria-label="<name>">}
 * with the friend's picture) and {@code /stories/<id>/} holds the bucket's media ({@code <video src>} for an MP4,
 * {@code <img data-story-media src>} for a picture); without a session they redirect to {@code /login/}, the
 * login form.
 */
final class FacebookSite implements StandInServers.Site {

    private static final Pattern NUMERIC_SEGMENT = Pattern.compile("/(\\d+)/?$");

    private final JsonObject data;

    FacebookSite(JsonObject data) {
        this.data = data;
    }

    @Override
    public void serve(Request request) throws IOException {
        if (request.host.equals("fb.watch")) {
            String code = request.path.replaceAll("^/|/$", "");
            JsonObject links = data.getAsJsonObject("short_links");
            if (!links.has(code)) {
                request.html(404, page("Page Not Found", "", "This content isn't available"));
                return;
            }
            String id = links.get(code).getAsString();
            boolean video = StandInServers.find(data.getAsJsonArray("videos"), "id", id) != null;
            request.redirect(video ? "https://www.facebook.com/watch/?v=" + id : "https://www.facebook.com/photo/?fbid=" + id);
            return;
        }
        if (request.host.equals("m.facebook.com") && (request.path.equals("/login/") || request.path.startsWith("/stories"))) {
            stories(request);
            return;
        }
        String id = request.param("v") != null ? request.param("v") : request.param("fbid");
        Matcher segment = NUMERIC_SEGMENT.matcher(request.path);
        if (id == null && segment.find()) {
            id = segment.group(1);
        }
        JsonObject video = id == null ? null : StandInServers.find(data.getAsJsonArray("videos"), "id", id);
        JsonObject photo = id == null ? null : StandInServers.find(data.getAsJsonArray("photos"), "id", id);
        if (video != null) {
            String json = "{\"video_id\":\"" + id + "\",\"browser_native_sd_url\":" + escaped(video, "sd")
                    + ",\"browser_native_hd_url\":" + escaped(video, "hd") + "}";
            request.html(200, page(video.get("title").getAsString(), meta(video),
                    "<script type=\"application/json\">" + json + "</script>"));
        } else if (photo != null) {
            request.html(200, page(photo.get("title").getAsString(), meta(photo), ""));
        } else {
            request.html(404, page("Page Not Found", "", "This content isn't available"));
        }
    }

    private void stories(Request request) throws IOException {
        String user = request.cookie("c_user");
        if (request.path.equals("/login/")) {
            request.html(200, page("Log in to Facebook", "", "<form method=\"post\" action=\"/login/\">"
                    + "<input name=\"email\"><input name=\"pass\" type=\"password\"><button>Log in</button></form>"));
        } else if (user == null || StandInServers.find(data.getAsJsonArray("users"), "c_user", user) == null) {
            request.redirect("https://m.facebook.com/login/");
        } else if (request.path.equals("/stories.php")) {
            StringBuilder links = new StringBuilder();
            for (JsonElement element : data.getAsJsonArray("stories")) {
                JsonObject story = element.getAsJsonObject();
                links.append("<a href=\"/stories/").append(story.get("id").getAsString()).append("/\" aria-label=\"")
                        .append(story.get("name").getAsString()).append("\"><img src=\"").append(StandInServers.MEDIA)
                        .append(story.get("dp").getAsString()).append("\"></a>");
            }
            request.html(200, page("Stories", "", links.toString()));
        } else {
            Matcher segment = NUMERIC_SEGMENT.matcher(request.path);
            JsonObject story = segment.find() ? StandInServers.find(data.getAsJsonArray("stories"), "id", segment.group(1)) : null;
            if (story == null) {
                request.html(404, page("Page Not Found", "", "This content isn't available"));
                return;
            }
            StringBuilder media = new StringBuilder();
            for (JsonElement element : story.getAsJsonArray("media")) {
                String url = StandInServers.MEDIA + element.getAsString();
                media.append(url.endsWith(".mp4") ? "<video src=\"" + url + "\"></video>" : "<img data-story-media src=\"" + url + "\">");
            }
            request.html(200, page(story.get("name").getAsString(), "", media.toString()));
        }
    }

    /** A media URL as Facebook writes it inside its page's JSON ("https:\/\/..."), or null. */
    private static String escaped(JsonObject item, String key) {
        return item.has(key) ? "\"" + (StandInServers.MEDIA + item.get(key).getAsString()).replace("/", "\\/") + "\"" : "null";
    }

    private static String meta(JsonObject item) {
        return "<meta property=\"og:title\" content=\"" + item.get("title").getAsString() + "\">"
                + "<meta property=\"og:image\" content=\"" + StandInServers.MEDIA + item.get("image").getAsString() + "\">";
    }

    private static String page(String title, String head, String body) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title>" + head + "</head><body>" + body + "</body></html>";
    }
}
