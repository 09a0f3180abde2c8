package stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for nothing outside: one HTTP exchange as the stand-in servers (StandInServers) see it, with its
 * host, path, query and form parameters, headers and cookies, and the ways they answer.
 */
final class Request {

    final HttpExchange exchange;
    final String method;
    final String host;
    final String path;
    private final Map<String, List<String>> params = new LinkedHashMap<>();

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String hostHeader = header("Host");
        // "fastinsta.in:443" and "fastinsta.in" name the same site.
        this.host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase();
        this.path = exchange.getRequestURI().getPath();
        addParams(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addParams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private void addParams(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // Query values are added before form values, so param() returns the query's value when
            // a name appears in both.
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** The first value of a query or form parameter, or null. */
    String param(String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    List<String> params(String name) {
        return params.getOrDefault(name, Collections.emptyList());
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A cookie's value as sent (not decoded), or null. */
    String cookie(String name) {
        List<String> lines = exchange.getRequestHeaders().get("Cookie");
        if (lines == null) {
            return null;
        }
        for (String line : lines) {
            for (String part : line.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    void json(int status, JsonElement body) throws IOException {
        send(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    void html(int status, String body) throws IOException {
        send(status, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    void send(int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // -1 announces an empty body; 0 would mean a chunked one.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
