/*
 * Closes a dialog from a button press, choosing between dismiss and cancel by the type given at
 * construction.
 */
package app.clicks;

import android.content.DialogInterface;

import elverix.vidmate.video.downloader.activity.DpViewerActivity;

/**
 * Type picks the button's action. Type 5 hands off to the owning screen; types 4 to 8 stand for
 * their screens' own close handlers, which only dismiss or cancel, and the rest just close the
 * dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Set at construction and never changed, so one instance closes its dialog the same way on
     * every press.
     */
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Types 3, 6, 8, 9, 10, 13 and any unlisted value call cancel, which also runs the
        // dialog's cancel listener before dismissing; types 0 to 2, 4, 7, 11 and 12 dismiss
        // without it; type 5 passes both arguments to DpViewerActivity.cancelDialog.
        switch (this.type) {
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
                dialogInterface.dismiss();
                return;
            case 5:
                DpViewerActivity.cancelDialog(dialogInterface, which);
                return;
            case 6:
                dialogInterface.cancel();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.cancel();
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
