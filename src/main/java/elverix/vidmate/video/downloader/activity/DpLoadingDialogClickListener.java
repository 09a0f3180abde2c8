/*
 * Handles both buttons of a DpLoadingActivity login dialog. Index 0 routes the press to
 * onLoginCancelled and any other index to onLoginConfirmed, each receiving the activity, the
 * dialog and the button id as given.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.DialogInterface;

public final class DpLoadingDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DpLoadingActivity activity;

    public DpLoadingDialogClickListener(DpLoadingActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                DpLoadingActivity.onLoginCancelled(activity, dialog, which);
                break;
            default:
                DpLoadingActivity.onLoginConfirmed(activity, dialog, which);
                break;
        }
    }
}
