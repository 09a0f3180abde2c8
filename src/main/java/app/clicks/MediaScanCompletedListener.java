/*
 * Forwards a finished media scan to a handler chosen by type. Type 0 ignores it, and each other
 * value goes to a static handler on one of four activities, with any value above 3 taking the
 * last. The scanner calls back with path first and uri second, and every handler here receives
 * them as uri then path.
 */
package app.clicks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import elverix.vidmate.video.downloader.activity.PhotoCreationActivity;
import elverix.vidmate.video.downloader.activity.PhotoShowActivity;
import elverix.vidmate.video.downloader.activity.WPImageViewActivity;
import elverix.vidmate.video.downloader.activity.WhatsappImgViewActivity;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int type;

    public MediaScanCompletedListener(int type) {
        this.type = type;
    }

    private final void handleScanResult(Uri uri, String path) {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                PhotoCreationActivity.MyPhotosAdapter.onScanCompleted(uri, path);
                return;
            case 2:
                PhotoShowActivity.onScanCompleted(uri, path);
                return;
            case 3:
                WPImageViewActivity.onScanComplete(uri, path);
                return;
            default:
                WhatsappImgViewActivity.dispatchMediaScanned(uri, path);
                return;
        }
    }
}
