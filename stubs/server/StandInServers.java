package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's outside hosts (Instagram web and API, fastinsta.in, Facebook pages, Twitter's API,
 * content-api.example, feedback-api.example, api.example, hashtags.example and media.example for the media they
 * name). One process answers for all of them on 127.0.0.1, port 443 (TLS) and port 80, and picks the site by the
 * Host header. The app keeps its URLs; these JVM flags point its host names here:
 * <pre>
 * -Djdk.net.hosts.file=stubs/server-data/hosts            (host names to 127.0.0.1; its folder holds the data)
 * -Djavax.net.ssl.trustStore=target/stubs-tls.jks          (made by the pom; the servers' key, the clients' trust)
 * -Djavax.net.ssl.trustStorePassword=stubs-tls
 * </pre>
 */
public final class StandInServers {

    /** One site: answers the requests of its host names. */
    interface Site {
        void serve(Request request) throws IOException;
    }

    /** Where the sites' media live: served by MediaHost from stubs/server-data/media. */
    static final String MEDIA = "https://media.example/";

    private static List<HttpServer> servers;
    private static ExecutorService executor;
    private static List<Map<String, String>> feedback = new ArrayList<>();

    private StandInServers() {
    }

    /** Starts the servers once per JVM; later calls do nothing until stop(). */
    public static synchronized void start() throws IOException {
        Class<?> owner = owner();
        if (owner != StandInServers.class) {
            call(owner, "start");
            return;
        }
        if (servers != null) {
            return;
        }
        Path data = Paths.get(System.getProperty("jdk.net.hosts.file")).toAbsolutePath().getParent();
        feedback = Collections.synchronizedList(new ArrayList<>());
        Map<String, Site> sites = new HashMap<>();
        MediaHost media = new MediaHost(data.resolve("media"));
        Site instagram = new InstagramSite(read(data, "instagram.json"));
        sites.put("www.instagram.com", instagram);
        sites.put("instagram.com", instagram);
        sites.put("i.instagram.com", instagram);
        sites.put("fastinsta.in", new FastInstaApi(read(data, "instagram.json"), media));
        Site facebook = new FacebookSite(read(data, "facebook.json"));
        sites.put("www.facebook.com", facebook);
        sites.put("m.facebook.com", facebook);
        sites.put("fb.watch", facebook);
        sites.put("api.twitter.com", new TwitterApi(read(data, "twitter.json")));
        Site content = new ContentApi(read(data, "content.json"));
        sites.put("content-api.example", content);
        sites.put("api.example", content);
        sites.put("hashtags.example", content);
        sites.put("feedback-api.example", new FeedbackApi(feedback));
        sites.put("media.example", media);

        HttpHandler dispatch = exchange -> {
            try {
                Request request = new Request(exchange);
                Site site = sites.get(request.host);
                if (site == null) {
                    request.html(404, "<html><body>No stand-in for " + request.host + "</body></html>");
                } else {
                    site.serve(request);
                }
            } catch (RuntimeException e) {
                exchange.sendResponseHeaders(500, -1);
                e.printStackTrace();
            } finally {
                exchange.close();
            }
        };
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        servers = List.of(http, https);
        for (HttpServer server : servers) {
            server.createContext("/", dispatch);
            server.setExecutor(executor);
            server.start();
        }
    }

    public static synchronized void stop() throws IOException {
        Class<?> owner = owner();
        if (owner != StandInServers.class) {
            call(owner, "stop");
            return;
        }
        if (servers == null) {
            return;
        }
        for (HttpServer server : servers) {
            server.stop(0);
        }
        executor.shutdownNow();
        servers = null;
    }

    /** The feedback forms that feedback-api.example accepted since start(), oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> feedback() throws IOException {
        Class<?> owner = owner();
        if (owner != StandInServers.class) {
            return (List<Map<String, String>>) call(owner, "feedback");
        }
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    /**
     * Each Robolectric sandbox loads its own copy of this class, while the ports exist once per JVM: the copy in
     * the parent class loader (the one the test runner came from) owns the servers, and the others call it.
     */
    private static Class<?> owner() {
        ClassLoader parent = StandInServers.class.getClassLoader().getParent();
        try {
            return parent == null ? StandInServers.class : Class.forName(StandInServers.class.getName(), true, parent);
        } catch (ClassNotFoundException e) {
            return StandInServers.class;
        }
    }

    private static Object call(Class<?> owner, String method) throws IOException {
        try {
            return owner.getMethod(method).invoke(null);
        } catch (InvocationTargetException e) {
            throw new IOException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /** The first object of a data list whose key has the value, or null. */
    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject read(Path data, String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The key store the pom makes is both the servers' key and the clients' trust store. */
    private static SSLContext sslContext() throws IOException {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        try {
            KeyStore keys = KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.trustStore")), password);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
