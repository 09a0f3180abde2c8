/*
 * Forwards dialog button presses to DpViewerActivity, with the index fixed at construction
 * choosing the action. Index 0 opens settings, 1 dismisses and finishes the screen, and any other
 * value starts the login activity. The dialog and button id pass through unchanged.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.DialogInterface;

public final class DpViewerDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DpViewerActivity activity;

    public DpViewerDialogClickListener(DpViewerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                activity.onSettingsClick(dialog, which);
                break;
            case 1:
                activity.dismissAndFinish(dialog, which);
                break;
            default:
                activity.startLoginActivity(dialog, which);
                break;
        }
    }
}
