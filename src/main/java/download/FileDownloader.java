package download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The second try for a picture the direct save could not fetch: the system download manager
 * fetches the URL into the given folder and file name, even after the screen has closed. Kind 3 is
 * the only kind built.
 */
public final class FileDownloader {
    public final Activity activity;
    public final int kind;

    public FileDownloader(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public long download(String url, String directory, String fileName) {
        DownloadManager manager = (DownloadManager) this.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(new File(directory, fileName)));
        return manager.enqueue(request);
    }
}
