/*
 * Asks the Android media scanner to index one file: the constructor connects, the connected
 * callback requests the scan and the completion callback disconnects.
 */
package ui.dpeditor;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection scanner;
    public final String filePath;

    /**
     * The scanner field is assigned before connect() is called, so onMediaScannerConnected finds
     * it set.
     */
    public MediaScanClient(ActivityDpEditor editor, File file) {
        final String absolutePath = file.getAbsolutePath();
        this.filePath = absolutePath;
        (this.scanner = new MediaScannerConnection(editor, (MediaScannerConnection.MediaScannerConnectionClient) this))
                .connect();
    }

    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        this.scanner.scanFile(this.filePath, (String) null);
    }

    public void onScanCompleted(final String s, final Uri uri) {
        this.scanner.disconnect();
    }
}
