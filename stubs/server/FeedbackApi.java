package stubs.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for feedback-api.example: POST {@code /api/feedback} with the form fields app_name, package_name,
 * title, description, device_name, android_version and version answers {@code {status, message}}. A form with
 * every field filled in is recorded (StandInServers.feedback() reads them) and answers status true; a missing or
 * blank field answers status false, naming it.
 */
final class FeedbackApi implements StandInServers.Site {

    private static final String[] FIELDS = {
        "app_name", "package_name", "title", "description", "device_name", "android_version", "version"
    };

    private final List<Map<String, String>> received;

    FeedbackApi(List<Map<String, String>> received) {
        this.received = received;
    }

    @Override
    public void serve(Request request) throws IOException {
        JsonObject answer = new JsonObject();
        if (!request.path.equals("/api/feedback") || !request.method.equals("POST")) {
            answer.addProperty("status", false);
            answer.addProperty("message", "Not found");
            request.json(404, answer);
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        for (String field : FIELDS) {
            String value = request.param(field);
            if (value == null || value.trim().isEmpty()) {
                answer.addProperty("status", false);
                answer.addProperty("message", "The " + field + " field is required.");
                request.json(200, answer);
                return;
            }
            form.put(field, value);
        }
        received.add(form);
        answer.addProperty("status", true);
        answer.addProperty("message", "Thank you for your feedback!");
        request.json(200, answer);
    }
}
