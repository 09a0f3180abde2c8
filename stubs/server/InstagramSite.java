/*
 * Serves every page and API answer from the fixed accounts, users, stories and posts of the loaded
 * data, where Instagram builds them from live content. A session is recognised only when both the
 * ds_user_id and the sessionid cookies equal those of one stored account, and a login succeeds on
 * a plain form post whose username and password exactly match a stored account.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for Instagram (www.instagram.com, instagram.com, i.instagram.com), with the accounts, users, stories
 * and posts of stubs/server-data/instagram.json:
 * <ul>
 * <li>GET {@code /p/<shortcode>/?__a=1&__d=dis} (also /reel/, /reels/, /tv/): the post as
 * {@code graphql.shortcode_media}; GET {@code /<username>/?__a=1&__d=dis}: the profile as {@code graphql.user}.
 * Both need the session cookie {@code ds_user_id=<id>; sessionid=<sid>}, else they redirect to the login page.</li>
 * <li>GET {@code /web/search/topsearch/?query=<q>}: users whose user name or full name holds q.</li>
 * <li>GET {@code i.instagram.com/api/v1/feed/reels_tray/} and {@code /api/v1/feed/reels_media/?reel_ids=<pk>}:
 * the stories tray and the reels of the users named (reel_ids may repeat); both need the session cookie (403
 * login_required without).</li>
 * <li>GET/POST {@code /accounts/login/}: a login form; good credentials set the session cookies.</li>
 * </ul>
 */
final class InstagramSite implements StandInServers.Site {

    private static final Pattern POST = Pattern.compile("^/(?:p|reel|reels|tv)/([A-Za-z0-9_-]+)/?$");
    private static final Pattern PROFILE = Pattern.compile("^/([A-Za-z0-9._]+)/?$");

    private final JsonObject data;

    InstagramSite(JsonObject data) {
        this.data = data;
    }

    @Override
    public void serve(Request request) throws IOException {
        if (request.host.equals("i.instagram.com")) {
            serveApi(request);
            return;
        }
        if (request.path.equals("/accounts/login/") || request.path.equals("/accounts/login")) {
            login(request);
            return;
        }
        if (request.path.equals("/")) {
            JsonObject account = session(request);
            request.html(200, page(account == null
                    ? "<a href=\"/accounts/login/\">Log in</a>"
                    : "Logged in as " + account.get("username").getAsString()));
            return;
        }
        if (request.path.equals("/web/search/topsearch/")) {
            topsearch(request);
            return;
        }
        Matcher post = POST.matcher(request.path);
        Matcher profile = PROFILE.matcher(request.path);
        if (!"1".equals(request.param("__a")) || (!post.matches() && !profile.matches())) {
            request.html(404, page("Sorry, this page isn't available."));
            return;
        }
        if (session(request) == null) {
            request.redirect("https://www.instagram.com/accounts/login/?next="
                    + URLEncoder.encode(request.path, StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        JsonObject graphql = new JsonObject();
        answer.add("graphql", graphql);
        if (post.matches()) {
            JsonObject found = StandInServers.find(data.getAsJsonArray("posts"), "shortcode", post.group(1));
            if (found == null) {
                notFound(request);
                return;
            }
            graphql.add("shortcode_media", shortcodeMedia(found));
        } else {
            JsonObject user = StandInServers.find(data.getAsJsonArray("users"), "username", profile.group(1));
            if (user == null) {
                notFound(request);
                return;
            }
            JsonObject json = user(user);
            json.addProperty("id", user.get("pk").getAsString());
            json.addProperty("biography", user.get("biography").getAsString());
            // The HD picture URL is just a copy of the normal picture URL, whereas Instagram gives
            // a separate higher-resolution link.
            json.addProperty("profile_pic_url_hd", json.get("profile_pic_url").getAsString());
            graphql.add("user", json);
        }
        request.json(200, answer);
    }

    private void serveApi(Request request) throws IOException {
        boolean tray = request.path.equals("/api/v1/feed/reels_tray/");
        if (!tray && !request.path.equals("/api/v1/feed/reels_media/")) {
            notFound(request);
            return;
        }
        if (session(request) == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "login_required");
            answer.addProperty("logout_reason", 2);
            answer.addProperty("status", "fail");
            request.json(403, answer);
            return;
        }
        JsonArray reels = new JsonArray();
        JsonObject byId = new JsonObject();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            String pk = user.get("pk").getAsString();
            if (user.getAsJsonArray("story").size() == 0
                    || (!tray && !request.params("reel_ids").contains(pk))) {
                continue;
            }
            JsonObject reel = reel(user);
            reels.add(reel);
            byId.add(pk, reel);
        }
        JsonObject answer = new JsonObject();
        if (tray) {
            answer.add("tray", reels);
        } else {
            answer.add("reels", byId);
            answer.add("reels_media", reels);
        }
        answer.addProperty("status", "ok");
        request.json(200, answer);
    }

    private void topsearch(Request request) throws IOException {
        String query = request.param("query") == null ? "" : request.param("query").trim().toLowerCase(Locale.ROOT);
        JsonArray users = new JsonArray();
        if (!query.isEmpty()) {
            for (JsonElement element : data.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("username").getAsString().toLowerCase(Locale.ROOT).contains(query)
                        || user.get("full_name").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                    JsonObject json = user(user);
                    json.addProperty("profile_pic_id", "5" + user.get("pk").getAsString() + "_" + user.get("pk").getAsString());
                    JsonObject friendship = new JsonObject();
                    // The friendship flags are fixed at false, apart from is_private, whereas
                    // Instagram fills them from the logged-in viewer's actual relationship with
                    // that user.
                    friendship.addProperty("following", false);
                    friendship.addProperty("is_private", user.get("is_private").getAsBoolean());
                    friendship.addProperty("incoming_request", false);
                    friendship.addProperty("outgoing_request", false);
                    friendship.addProperty("is_bestie", false);
                    json.add("friendship_status", friendship);
                    JsonObject entry = new JsonObject();
                    entry.addProperty("position", users.size());
                    entry.add("user", json);
                    users.add(entry);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("users", users);
        // Places and hashtags always come back empty and has_more is always false, so only user
        // matches are ever returned, unlike Instagram's search, which can also match places and
        // hashtags.
        answer.add("places", new JsonArray());
        answer.add("hashtags", new JsonArray());
        answer.addProperty("has_more", false);
        answer.addProperty("status", "ok");
        request.json(200, answer);
    }

    private void login(Request request) throws IOException {
        if (!request.method.equals("POST")) {
            request.html(200, loginForm(""));
            return;
        }
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("username").getAsString().equals(request.param("username"))
                    && account.get("password").getAsString().equals(request.param("password"))) {
                String attributes = "; Domain=.instagram.com; Path=/; Secure";
                for (String name : new String[] {"csrftoken", "ds_user_id", "sessionid"}) {
                    String cookie = name + "=" + account.get(name).getAsString() + attributes;
                    request.exchange.getResponseHeaders().add("Set-Cookie", name.equals("sessionid") ? cookie + "; HttpOnly" : cookie);
                }
                request.redirect("https://www.instagram.com/");
                return;
            }
        }
        request.html(200, loginForm("<p>Sorry, your password was incorrect.</p>"));
    }

    /** The account whose ds_user_id and sessionid the request's cookies carry, or null. */
    private JsonObject session(Request request) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("ds_user_id").getAsString().equals(request.cookie("ds_user_id"))
                    && account.get("sessionid").getAsString().equals(request.cookie("sessionid"))) {
                return account;
            }
        }
        return null;
    }

    private JsonObject shortcodeMedia(JsonObject post) {
        JsonArray media = post.getAsJsonArray("media");
        JsonObject first = node(media.get(0).getAsJsonObject());
        JsonObject json = new JsonObject();
        json.addProperty("__typename", media.size() > 1 ? "GraphSidecar" : first.get("__typename").getAsString());
        json.addProperty("id", first.get("id").getAsString());
        json.addProperty("shortcode", post.get("shortcode").getAsString());
        json.add("display_url", first.get("display_url"));
        json.add("display_resources", first.get("display_resources"));
        json.addProperty("is_video", media.size() == 1 && first.get("is_video").getAsBoolean());
        if (media.size() == 1 && first.has("video_url")) {
            json.add("video_url", first.get("video_url"));
        }
        json.add("owner", user(StandInServers.find(data.getAsJsonArray("users"), "username", post.get("owner").getAsString())));
        if (media.size() > 1) {
            JsonArray edges = new JsonArray();
            for (JsonElement element : media) {
                JsonObject edge = new JsonObject();
                edge.add("node", node(element.getAsJsonObject()));
                edges.add(edge);
            }
            JsonObject children = new JsonObject();
            children.add("edges", edges);
            json.add("edge_sidecar_to_children", children);
        }
        return json;
    }

    private static JsonObject node(JsonObject media) {
        boolean video = media.has("video");
        JsonObject node = new JsonObject();
        node.addProperty("__typename", video ? "GraphVideo" : "GraphImage");
        node.addProperty("id", media.get("id").getAsString());
        node.addProperty("display_url", StandInServers.MEDIA + media.get("image").getAsString());
        JsonObject resource = new JsonObject();
        resource.addProperty("src", StandInServers.MEDIA + media.get("image").getAsString());
        // Every media item reports a fixed 16 by 16 size whatever its file holds, whereas
        // Instagram gives the real dimensions. The same fixed sizes appear on story candidates and
        // video versions.
        resource.addProperty("config_width", 16);
        resource.addProperty("config_height", 16);
        JsonArray resources = new JsonArray();
        resources.add(resource);
        node.add("display_resources", resources);
        node.addProperty("is_video", video);
        if (video) {
            node.addProperty("video_url", StandInServers.MEDIA + media.get("video").getAsString());
        }
        return node;
    }

    private static JsonObject reel(JsonObject user) {
        JsonArray items = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("story")) {
            JsonObject story = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", story.get("id").getAsString() + "_" + user.get("pk").getAsString());
            item.addProperty("pk", story.get("id").getAsString());
            item.addProperty("media_type", story.get("media_type").getAsInt());
            JsonObject candidate = new JsonObject();
            candidate.addProperty("width", 16);
            candidate.addProperty("height", 16);
            candidate.addProperty("url", StandInServers.MEDIA + story.get("image").getAsString());
            JsonArray candidates = new JsonArray();
            candidates.add(candidate);
            JsonObject images = new JsonObject();
            images.add("candidates", candidates);
            item.add("image_versions2", images);
            if (story.has("video")) {
                JsonObject version = new JsonObject();
                version.addProperty("type", 101);
                version.addProperty("width", 16);
                version.addProperty("height", 16);
                version.addProperty("url", StandInServers.MEDIA + story.get("video").getAsString());
                JsonArray versions = new JsonArray();
                versions.add(version);
                item.add("video_versions", versions);
            }
            items.add(item);
        }
        JsonObject reel = new JsonObject();
        reel.addProperty("id", user.get("pk").getAsLong());
        reel.addProperty("media_count", items.size());
        reel.add("items", items);
        reel.add("user", user(user));
        return reel;
    }

    private static JsonObject user(JsonObject user) {
        JsonObject json = new JsonObject();
        json.addProperty("pk", user.get("pk").getAsLong());
        json.addProperty("username", user.get("username").getAsString());
        json.addProperty("full_name", user.get("full_name").getAsString());
        json.addProperty("is_private", user.get("is_private").getAsBoolean());
        json.addProperty("is_verified", user.get("is_verified").getAsBoolean());
        json.addProperty("profile_pic_url", StandInServers.MEDIA + user.get("profile_pic").getAsString());
        return json;
    }

    private static void notFound(Request request) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Page not found");
        answer.addProperty("status", "fail");
        request.json(404, answer);
    }

    private static String loginForm(String error) {
        return page(error + "<form method=\"post\" action=\"/accounts/login/\">"
                + "<input name=\"username\" placeholder=\"Username\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button type=\"submit\">Log in</button></form>");
    }

    private static String page(String body) {
        return "<!DOCTYPE html><html><head><title>Instagram</title></head><body>" + body + "</body></html>";
    }
}
