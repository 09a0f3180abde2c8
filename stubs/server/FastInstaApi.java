/*
 * Answers only from the fixed posts and users of the loaded data, where the real lookup service
 * fetches live Instagram content. A post link gives one media entry per item, pointing to the
 * video file if the item has one and otherwise to its image, each with empty resources. A profile
 * link gives an empty medias list.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for fastinsta.in's lookup API: POST {@code /api/get-image} with the header {@code AuthorizationKey}
 * and the form field {@code url} (an Instagram post or profile link) answers
 * {@code {status, message, url, results: {title, url, medias: [{size, url, resources}], owner: {profile_pic_url}}}}
 * from the posts and users of stubs/server-data/instagram.json; a link it doesn't know answers status false.
 */
final class FastInstaApi implements StandInServers.Site {

    private static final Pattern POST = Pattern.compile("^/(?:p|reel|reels|tv)/([A-Za-z0-9_-]+)/?$");
    private static final Pattern PROFILE = Pattern.compile("^/([A-Za-z0-9._]+)/?$");

    private final JsonObject data;
    private final MediaHost media;

    FastInstaApi(JsonObject data, MediaHost media) {
        this.data = data;
        this.media = media;
    }

    @Override
    public void serve(Request request) throws IOException {
        if (!request.path.equals("/api/get-image") || !request.method.equals("POST")) {
            request.json(404, failure("Not found", null));
            return;
        }
        String key = request.header("AuthorizationKey");
        if (key == null || key.isEmpty()) {
            request.json(401, failure("Unauthorized", null));
            return;
        }
        String link = request.param("url");
        if (link == null || link.isEmpty()) {
            request.json(200, failure("url is required", link));
            return;
        }
        String path;
        try {
            URI uri = new URI(link.trim());
            path = uri.getHost() != null && uri.getHost().matches("(www\\.)?instagram\\.com") ? uri.getPath() : "";
        } catch (URISyntaxException e) {
            path = "";
        }
        Matcher post = POST.matcher(path);
        Matcher profile = PROFILE.matcher(path);
        JsonObject owner;
        JsonArray medias = new JsonArray();
        String title;
        if (post.matches()) {
            JsonObject found = StandInServers.find(data.getAsJsonArray("posts"), "shortcode", post.group(1));
            if (found == null) {
                request.json(200, failure("Media not found", link));
                return;
            }
            owner = StandInServers.find(data.getAsJsonArray("users"), "username", found.get("owner").getAsString());
            title = owner.get("full_name").getAsString() + " on Instagram";
            for (JsonElement element : found.getAsJsonArray("media")) {
                JsonObject item = element.getAsJsonObject();
                String file = item.has("video") ? item.get("video").getAsString() : item.get("image").getAsString();
                JsonObject entry = new JsonObject();
                entry.addProperty("size", media.size(file));
                entry.addProperty("url", StandInServers.MEDIA + file);
                entry.add("resources", new JsonArray());
                medias.add(entry);
            }
        } else if (profile.matches()
                && (owner = StandInServers.find(data.getAsJsonArray("users"), "username", profile.group(1))) != null) {
            title = owner.get("full_name").getAsString();
        } else {
            request.json(200, failure("Media not found", link));
            return;
        }
        JsonObject ownerJson = new JsonObject();
        ownerJson.addProperty("profile_pic_url", StandInServers.MEDIA + owner.get("profile_pic").getAsString());
        JsonObject results = new JsonObject();
        results.addProperty("title", title);
        results.addProperty("url", link);
        results.add("medias", medias);
        results.add("owner", ownerJson);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", "success");
        answer.addProperty("url", link);
        answer.add("results", results);
        request.json(200, answer);
    }

    private static JsonObject failure(String message, String link) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("message", message);
        answer.addProperty("url", link);
        return answer;
    }
}
