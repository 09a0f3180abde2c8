/*
 * Holds a media Uri, a downloaded flag and a long date. Each is read and written through a plain
 * getter and setter, with no checks and no defaults beyond null, false and zero.
 */
package elverix.vidmate.video.downloader.model;

import android.net.Uri;

public class Demo_Model {
    Uri path;
    boolean Downloaded;
    long date;


    public long getDate() {
        return date;
    }

    public Uri getPath() {
        return path;
    }

    public boolean isDownloaded() {
        return Downloaded;
    }


    public void setDate(long date) {
        this.date = date;
    }

    public void setDownloaded(boolean downloaded) {
        Downloaded = downloaded;
    }

    public void setPath(Uri path) {
        this.path = path;
    }
}
