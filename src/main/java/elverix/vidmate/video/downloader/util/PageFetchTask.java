package elverix.vidmate.video.downloader.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import format.SizeFormatter;

/**
 * Fetches the HTML of a Facebook page. The cookies of the Facebook login, when there is one, go
 * with the request so that pages visible only to the user can be read.
 */
public final class PageFetchTask implements Callable<String> {
    public static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

    public final SizeFormatter formatter;
    public final String url;

    public PageFetchTask(SizeFormatter formatter, String url) {
        this.formatter = formatter;
        this.url = url;
    }

    @Override
    public String call() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
        connection.setRequestProperty("User-Agent", USER_AGENT);
        connection.setRequestProperty("Accept", "text/html");
        String cookies = savedCookies(this.formatter.context);
        if (!cookies.isEmpty()) {
            connection.setRequestProperty("Cookie", cookies);
        }
        StringBuilder page = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                page.append(line).append('\n');
            }
        } finally {
            connection.disconnect();
        }
        return page.toString();
    }

    /** The cookie string the Facebook login stored in the "ps" preferences, or "". */
    public static String savedCookies(Context context) {
        return context.getSharedPreferences("ps", Context.MODE_PRIVATE).getString("FbCOOKIES_Id", "");
    }
}
