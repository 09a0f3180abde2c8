// Stand-in for PRDownloader's DownloadRequest as ContentAdapter2 and StoryAdapter name it (each uses its own field names; start runs the download).
package app.download;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.internal.DownloadTask;

public class DownloadRequest {
    public String url;
    public String folder;
    public String dirPath;
    public String fileName;
    public int timeout;
    public int readTimeout;
    public int headers;
    public int connectTimeout;
    public String body;
    public String headerMap;
    public Object successCallback;
    public Object errorCallback;
    public Object startListener;
    public Object pauseListener;
    public Object cancelListener;
    public OnProgressListener listener;

    /** The shared connect timeout (ContentAdapter2's name). */
    public static int createHeaders() {
        return e2.b.c();
    }

    /** The shared connect timeout (StoryAdapter's name). */
    public static int defaultConnectTimeout() {
        return e2.b.c();
    }

    public void start(OnDownloadListener downloadListener) {
        Object onStart = startListener != null ? startListener : successCallback;
        DownloadTask.start(url, dirPath != null ? dirPath : folder, fileName,
                readTimeout != 0 ? readTimeout : timeout, connectTimeout != 0 ? connectTimeout : headers,
                headerMap != null ? headerMap : body,
                onStart instanceof OnStartOrResumeListener ? (OnStartOrResumeListener) onStart : null,
                listener, downloadListener, Progress::new);
    }
}
