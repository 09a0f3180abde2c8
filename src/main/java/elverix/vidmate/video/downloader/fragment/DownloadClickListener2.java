/*
 * Handles a download-choice button in a dialog: it queues the given URL under the given file name
 * as a video unless that file already exists in the Facebook save folder, then closes the dialog.
 * Both action values run the same steps.
 */
package elverix.vidmate.video.downloader.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final int action;
    public final FacebookDownloadFragment fragment;
    public final String fileName;
    public final String url;
    public final Dialog dialog;

    public DownloadClickListener2(FacebookDownloadFragment fragment, String fileName, String url, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.fileName = fileName;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The path is built by string concatenation, so facebookSaverPath needs to end
                // with a separator for this to name a file inside it.
                File file = new File(AppUtils.facebookSaverPath + fileName);
                if (!file.exists()) {
                    // A missing file is queued with type "Video"; the fragment does the download.
                    fragment.queueDownload(url,fileName, "Video");
                }
                else
                    if (!AppUtils.isDownloading) {
                    // The existing-file toast is shown only while the static flag is false, and
                    // the flag is then set, so later taps on existing files show nothing.
                    AppUtils.isDownloading = true;
                    Toast.makeText(fragment.context, R.string.link_file_exits, Toast.LENGTH_SHORT).show();
                }
                // Runs on every path, so the dialog closes whether or not anything was queued.
                dialog.dismiss();
                break;
            default:
                 file = new File(AppUtils.facebookSaverPath + fileName);
                if (!file.exists()) {
                    fragment.queueDownload(url,fileName, "Video");
                }
                else
                    if (!AppUtils.isDownloading) {
                    AppUtils.isDownloading = true;
                    Toast.makeText(fragment.context, R.string.link_file_exits, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
        }
    }
}
