/*
 * Routes a dialog button press to one of three confirm handlers, chosen by the action index, and
 * passes on the dialog and the pressed button id unchanged. The target is held as Object and cast
 * for each index, so the caller must pair each index with the matching receiver type.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    // Receiver type depends on the action index.
    public final Object target;

    public DialogClickListener(int i, Object o) {
        this.action = i;
        this.target = o;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                InstaStoriesActivity.onLogoutConfirm((InstaStoriesActivity) target, dialog, which);
                break;
            case 1:
                MyCreationActivity.MyAlbumAdapter.onConfirmDialogClick((MyCreationActivity.MyAlbumAdapter) target, dialog, which);
                break;
            // Any index other than 0 and 1, including negative ones, expects a WPImageViewActivity
            // target.
            default:
                WPImageViewActivity.onDeleteConfirm((WPImageViewActivity) target, dialog, which);
                break;
        }
    }
}
