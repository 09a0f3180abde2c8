package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stands in for the content APIs, all from the categories of stubs/server-data/content.json:
 * <ul>
 * <li>content-api.example: GET {@code /api/dp-creator-categories} ({@code {message, success, data: [{_id,
 * categoryName, images: [{_id, preview, imageCategoryId}]}]}}) and GET {@code /api/hashtag-categories}
 * ({@code {message, success, data: [{_id, categoryName, url, hashtags: [{_id, tagName, tagDetail}]}]}}).</li>
 * <li>api.example (the older DP frames): {@code /api/creater?key=<key>} gives
 * {@code {status, data: [{id, cat_name, image: [{id, cat_id, preview}]}]}}.</li>
 * <li>hashtags.example (the older hashtags): {@code /api/category?key=<key>} gives
 * {@code {status, data: [{id, name, hashtag: [{category, tag_name, tag_name_detail}]}]}}.</li>
 * </ul>
 * The older two take the key as a query or form parameter and answer status false to a wrong one.
 */
final class ContentApi implements StandInServers.Site {

    private final JsonObject data;

    ContentApi(JsonObject data) {
        this.data = data;
    }

    @Override
    public void serve(Request request) throws IOException {
        String route = request.host + request.path;
        if (route.equals("content-api.example/api/dp-creator-categories")) {
            JsonArray categories = data.getAsJsonArray("dp_creator_categories").deepCopy();
            for (JsonElement category : categories) {
                for (JsonElement image : category.getAsJsonObject().getAsJsonArray("images")) {
                    JsonObject json = image.getAsJsonObject();
                    json.addProperty("preview", StandInServers.MEDIA + json.get("preview").getAsString());
                    json.add("imageCategoryId", category.getAsJsonObject().get("_id"));
                }
            }
            request.json(200, answer("DP creator categories", categories));
        } else if (route.equals("content-api.example/api/hashtag-categories")) {
            JsonArray categories = data.getAsJsonArray("hashtag_categories").deepCopy();
            for (JsonElement category : categories) {
                JsonObject json = category.getAsJsonObject();
                json.addProperty("url", StandInServers.MEDIA + json.get("url").getAsString());
            }
            request.json(200, answer("Hashtag categories", categories));
        } else if (route.equals("api.example/api/creater") || route.equals("hashtags.example/api/category")) {
            JsonObject answer = new JsonObject();
            if (!data.get("legacy_key").getAsString().equals(request.param("key"))) {
                answer.addProperty("status", false);
                answer.addProperty("message", "Invalid key");
                answer.add("data", new JsonArray());
            } else {
                answer.addProperty("status", true);
                answer.add("data", request.host.equals("api.example") ? frames() : hashtags());
            }
            request.json(200, answer);
        } else {
            JsonObject answer = answer("Not found", new JsonArray());
            answer.addProperty("success", false);
            request.json(404, answer);
        }
    }

    private static JsonObject answer(String message, JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.addProperty("success", true);
        answer.add("data", data);
        return answer;
    }

    /** The DP frame categories in the older shape: numbered from 1, images numbered across categories. */
    private JsonArray frames() {
        JsonArray list = new JsonArray();
        int imageId = 1;
        for (JsonElement element : data.getAsJsonArray("dp_creator_categories")) {
            JsonObject category = element.getAsJsonObject();
            int id = list.size() + 1;
            JsonArray images = new JsonArray();
            for (JsonElement image : category.getAsJsonArray("images")) {
                JsonObject json = new JsonObject();
                json.addProperty("id", imageId++);
                json.addProperty("cat_id", id);
                json.addProperty("preview", StandInServers.MEDIA + image.getAsJsonObject().get("preview").getAsString());
                images.add(json);
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("cat_name", category.get("categoryName").getAsString());
            json.add("image", images);
            list.add(json);
        }
        return list;
    }

    /** The hashtag categories in the older shape: numbered from 1, each tag naming its category. */
    private JsonArray hashtags() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("hashtag_categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonArray tags = new JsonArray();
            for (JsonElement tag : category.getAsJsonArray("hashtags")) {
                JsonObject json = new JsonObject();
                json.addProperty("category", category.get("categoryName").getAsString());
                json.addProperty("tag_name", tag.getAsJsonObject().get("tagName").getAsString());
                json.addProperty("tag_name_detail", tag.getAsJsonObject().get("tagDetail").getAsString());
                tags.add(json);
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", list.size() + 1);
            json.addProperty("name", category.get("categoryName").getAsString());
            json.add("hashtag", tags);
            list.add(json);
        }
        return list;
    }
}
