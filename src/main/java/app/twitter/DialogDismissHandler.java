/*
 * Dismiss listener for a dialog shown by one of three download fragments. When the dialog closes,
 * it clears that fragment's flag recording that a dialog is on screen, so the fragment can show
 * another one later.
 */
package app.twitter;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final Fragment target;
    public final int type;

    public DialogDismissHandler(int i, Fragment fragment) {
        this.type = i;
        this.target = fragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The type code must match the host's class. 0 casts to the Twitter fragment and 1 to the
        // Facebook fragment. Any other code casts to the Instagram fragment, so a host of another
        // class throws ClassCastException here.
        switch (this.type) {
            case 0:
                ((TwitterFragment) this.target).dialogShown = false;
                return;
            case 1:
                ((elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment) this.target).isDialogShown = false;
                return;
            default:
                ((elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment) this.target).dialogShown = false;
                return;
        }
    }
}
