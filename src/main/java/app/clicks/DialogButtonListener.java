package app.clicks;

import android.content.DialogInterface;

import elverix.vidmate.video.downloader.activity.DpDownloadActivity;
import elverix.vidmate.video.downloader.activity.DpViewerActivity;
import elverix.vidmate.video.downloader.activity.InstaStoriesActivity;
import elverix.vidmate.video.downloader.activity.PhotoCreationActivity;
import elverix.vidmate.video.downloader.activity.WPImageViewActivity;

/**
 * Type picks the button's action. Types 4 to 8 hand off to the owning screen, and the rest just
 * close the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            // dismiss() closes without firing the dialog's OnCancelListener. cancel(), used by 3,
            // 9, 10, 13 and the default, fires it before dismissing.
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.cancel();
                return;
            case 4:
                DpDownloadActivity.dismissDialog(dialogInterface, which);
                return;
            case 5:
                DpViewerActivity.onSettingsCancel(dialogInterface, which);
                return;
            case 6:
                InstaStoriesActivity.onDialogCancel(dialogInterface, which);
                return;
            case 7:
                PhotoCreationActivity.MyPhotosAdapter.dismissDialog(dialogInterface, which);
                return;
            case 8:
                WPImageViewActivity.onDialogCancel(dialogInterface, which);
                return;
            case 9:
                dialogInterface.cancel();
                return;
            case 10:
                dialogInterface.cancel();
                return;
            case 11:
                dialogInterface.dismiss();
                return;
            case 12:
                dialogInterface.dismiss();
                return;
            case 13:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
