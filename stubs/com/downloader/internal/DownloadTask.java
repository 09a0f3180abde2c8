// Stand-in for PRDownloader's download task (unserved library): an HttpURLConnection GET written to dir/fileName on a background thread; start, progress and completion are posted to the main looper.
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a download on one of three pooled threads as a plain GET: a non-2xx answer reports a server
 * error and an IOException reports a connection error, with every listener call posted to the main
 * looper. Unlike PRDownloader, it keeps no partial file to resume and sends only a User-Agent
 * header.
 */
public final class DownloadTask {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private DownloadTask() {
    }

    public static void start(String url, String dirPath, String fileName, int readTimeout, int connectTimeout, String userAgent,
            OnStartOrResumeListener startListener, OnProgressListener progressListener, OnDownloadListener listener,
            ProgressFactory progressFactory) {
        Handler main = new Handler(Looper.getMainLooper());
        if (startListener != null) {
            main.post(startListener::onStartOrResume);
        }
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setReadTimeout(readTimeout);
                connection.setConnectTimeout(connectTimeout);
                if (userAgent != null) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    main.post(() -> listener.onError(new Error(true, false)));
                    return;
                }
                long total = connection.getContentLengthLong();
                File dir = new File(dirPath);
                dir.mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        written += read;
                        if (progressListener != null) {
                            Progress progress = progressFactory.create(written, total);
                            main.post(() -> progressListener.onProgress(progress));
                        }
                    }
                }
                main.post(listener::onDownloadComplete);
            } catch (IOException e) {
                main.post(() -> listener.onError(new Error(false, true)));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /** Makes the Progress object for the bytes written so far and the total. */
    public interface ProgressFactory {
        Progress create(long currentBytes, long totalBytes);
    }
}
