/*
 * Handles dialog buttons for the download fragment: action 0 opens the system app-details settings
 * page for this package, and any other action logs the user out and updates the fragment's login
 * views.
 */
package elverix.vidmate.video.downloader.fragment;

import android.view.View;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import prefs.ConnectionChecker;

public final class SettingsLogoutClickListener implements android.content.DialogInterface.OnClickListener
{
    public final int action;
    public final InstagramDownloadFragment fragment;

    public SettingsLogoutClickListener(InstagramDownloadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action == 0) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", fragment.appContext.getPackageName(), null));
            // Request code 101 is the same one DownloadClickListener uses for its storage
            // permission request.
            fragment.startActivityForResult(intent, 101, null);
            dialog.cancel();
            return;
        }

        // Log out by clearing the stored session.
        ConnectionChecker.getInstance(fragment.appContext).setLoggedIn(Boolean.valueOf(false));
        // The four stored keys are emptied after the logged-in flag is cleared; the flag is then
        // read back, so the switch reflects what was actually stored.
        ConnectionChecker.getInstance(fragment.appContext).putString("Cookies", "");
        ConnectionChecker.getInstance(fragment.appContext).putString("csrf", "");
        ConnectionChecker.getInstance(fragment.appContext).putString("session_id", "");
        ConnectionChecker.getInstance(fragment.appContext).putString("user_id", "");
        if (ConnectionChecker.getInstance(fragment.appContext).isLoggedIn()) {
            fragment.loginSwitch.setChecked(true);
        } else {
            fragment.loginSwitch.setChecked(false);
            // The media lists are hidden and the login prompt is shown.
            fragment.storiesRecycler.setVisibility(View.GONE);
            fragment.gridRecyclerView.setVisibility(View.GONE);
            // The status text comes from a string resource read through the app context rather
            // than the fragment.
            fragment.loginStatusText.setText(fragment.appContext.getResources().getText(2131821096));
            fragment.loginIcon.setVisibility(View.VISIBLE);
            fragment.loginPanel.setVisibility(View.VISIBLE);
        }
        // Both branches end by cancelling the dialog.
        dialog.cancel();
    }
}
