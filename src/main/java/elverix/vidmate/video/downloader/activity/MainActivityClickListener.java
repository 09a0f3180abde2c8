/*
 * Routes a click on either button of the dialog to one of two static MainActivity handlers,
 * passing along the dialog so the handler can close it.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.Dialog;
import android.view.View;

/**
 * The buttons of the required-update dialog: 0 exits, 1 starts the update again.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final int action;

    public MainActivityClickListener(MainActivity activity, Dialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 0 takes the update path.
        if (this.action == 0) {
            MainActivity.callCloseRequiredUpdateDialog(this.activity, this.dialog, view);
        } else {
            MainActivity.callUpdateFromRequiredDialog(this.activity, this.dialog, view);
        }
    }
}
