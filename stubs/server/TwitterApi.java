/*
 * Answers token and single-tweet requests from its data, keeps the bearer tokens it issues only in
 * this instance's memory, and rebuilds each tweet into the v1.1 shape on every lookup.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for Twitter's API v1.1 (api.twitter.com) with the tweets of stubs/server-data/twitter.json:
 * <ul>
 * <li>POST {@code /oauth2/token} with {@code Authorization: Basic <key:secret>} and
 * {@code grant_type=client_credentials}: an app-only bearer token.</li>
 * <li>GET {@code /1.1/statuses/show.json?id=<id>} with {@code Authorization: Bearer <token>}: the tweet, its media
 * in {@code entities.media} (the first) and {@code extended_entities.media[].{type, media_url_https,
 * video_info.variants[].url}}; 404 (code 144) for an unknown id, 401 (code 89) without a token it issued.</li>
 * </ul>
 */
final class TwitterApi implements StandInServers.Site {

    private final JsonObject data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    TwitterApi(JsonObject data) {
        this.data = data;
    }

    @Override
    public void serve(Request request) throws IOException {
        String authorization = request.header("Authorization");
        if (request.path.equals("/oauth2/token") && request.method.equals("POST")) {
            // Only the Basic prefix is checked, so any key and secret pass, unlike Twitter, which
            // rejects wrong credentials.
            if (authorization == null || !authorization.startsWith("Basic ")
                    || !"client_credentials".equals(request.param("grant_type"))) {
                request.json(403, error(99, "Unable to verify your credentials"));
                return;
            }
            String token = "AAAAAAAAAAAAAAAAAAAAA" + UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("token_type", "bearer");
            answer.addProperty("access_token", token);
            request.json(200, answer);
            return;
        }
        if (!request.path.equals("/1.1/statuses/show.json")) {
            request.json(404, error(34, "Sorry, that page does not exist."));
            return;
        }
        if (authorization == null || !tokens.contains(authorization.replaceFirst("^Bearer ", ""))) {
            request.json(401, error(89, "Invalid or expired token."));
            return;
        }
        String id = request.param("id");
        JsonObject tweet = id == null ? null : StandInServers.find(data.getAsJsonArray("tweets"), "id", id);
        if (tweet == null) {
            request.json(404, error(144, "No status found with that ID."));
            return;
        }
        request.json(200, tweet(tweet, "extended".equals(request.param("tweet_mode"))));
    }

    private static JsonObject tweet(JsonObject tweet, boolean extended) {
        String id = tweet.get("id").getAsString();
        String screenName = tweet.get("user").getAsString();
        JsonArray media = new JsonArray();
        int index = 1;
        for (JsonElement element : tweet.getAsJsonArray("media")) {
            JsonObject item = element.getAsJsonObject();
            String type = item.get("type").getAsString();
            JsonObject entity = new JsonObject();
            entity.addProperty("id", item.get("id").getAsLong());
            entity.addProperty("id_str", item.get("id").getAsString());
            entity.addProperty("media_url", StandInServers.MEDIA.replace("https:", "http:") + item.get("image").getAsString());
            entity.addProperty("media_url_https", StandInServers.MEDIA + item.get("image").getAsString());
            entity.addProperty("url", "https://t.co/" + id.substring(id.length() - 6));
            entity.addProperty("display_url", "pic.twitter.com/" + id.substring(id.length() - 6));
            entity.addProperty("expanded_url", "https://twitter.com/" + screenName + "/status/" + id + "/"
                    + (type.equals("photo") ? "photo/" : "video/") + index++);
            entity.addProperty("type", type);
            if (item.has("variants")) {
                JsonArray variants = new JsonArray();
                // Bitrates here are invented: the first MP4 variant gets 2176000 and each later
                // one gets half of the one before, whatever the file.
                int bitrate = 2176000;
                for (JsonElement url : item.getAsJsonArray("variants")) {
                    JsonObject variant = new JsonObject();
                    boolean playlist = url.getAsString().endsWith(".m3u8");
                    if (!playlist) {
                        variant.addProperty("bitrate", bitrate);
                        bitrate /= 2;
                    }
                    variant.addProperty("content_type", playlist ? "application/x-mpegURL" : "video/mp4");
                    variant.addProperty("url", StandInServers.MEDIA + url.getAsString());
                    variants.add(variant);
                }
                JsonObject info = new JsonObject();
                // Every video gets a 9:16 aspect ratio whatever its file, whereas Twitter reports
                // the video's own ratio.
                JsonArray aspect = new JsonArray();
                aspect.add(9);
                aspect.add(16);
                info.add("aspect_ratio", aspect);
                info.addProperty("duration_millis", item.get("duration_millis").getAsLong());
                info.add("variants", variants);
                entity.add("video_info", info);
            }
            media.add(entity);
        }
        JsonObject user = new JsonObject();
        user.addProperty("screen_name", screenName);
        user.addProperty("name", screenName);
        // Hashtags, URLs and mentions are always empty, unlike Twitter, which lists those found in
        // the text.
        JsonObject entities = new JsonObject();
        entities.add("hashtags", new JsonArray());
        entities.add("urls", new JsonArray());
        entities.add("user_mentions", new JsonArray());
        JsonObject json = new JsonObject();
        // Every tweet gets the same fixed creation time rather than its own.
        json.addProperty("created_at", "Wed Nov 30 10:00:00 +0000 2022");
        json.addProperty("id", Long.parseLong(id));
        json.addProperty("id_str", id);
        json.addProperty(extended ? "full_text" : "text", tweet.get("text").getAsString());
        json.addProperty("truncated", false);
        json.add("entities", entities);
        if (media.size() > 0) {
            // Twitter names only the first media in entities; extended_entities holds them all.
            JsonArray first = new JsonArray();
            first.add(media.get(0).deepCopy());
            first.get(0).getAsJsonObject().remove("video_info");
            entities.add("media", first);
            JsonObject extendedEntities = new JsonObject();
            extendedEntities.add("media", media);
            json.add("extended_entities", extendedEntities);
        }
        json.add("user", user);
        return json;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return answer;
    }
}
