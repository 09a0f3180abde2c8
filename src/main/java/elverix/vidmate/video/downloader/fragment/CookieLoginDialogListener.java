/*
 * Handles the buttons of dialogs opened from the Facebook download screen, acting on the fragment
 * it holds. Action 0 logs out by clearing the WebView cookies and the stored cookie id and hiding
 * the download area, or just re-checks the switch when nobody is logged in; any other action opens
 * this app's system settings page.
 */
package elverix.vidmate.video.downloader.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.CookieManager;

import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * Dialog click listener for logging out or opening the app settings
 */
public final class CookieLoginDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects logout; any other value selects the settings page.
     */
    public final int action;
    public final FacebookDownloadFragment fragment;

    public CookieLoginDialogListener(FacebookDownloadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Enable / Disable
                if (!fragment.downloadHistory.isLoggedIn())
                    fragment.enabledSwitch.setChecked(true);
                else {
                    fragment.enabledSwitch.setChecked(false);
                    fragment.downloadHistory.putPref("login","true");
                    // Removes every WebView cookie, not only Facebook ones.
                    CookieManager.getInstance().removeAllCookie();
                    fragment.downloadHistory.putPref("login","false");
                    // commit writes synchronously, so the cleared cookie id is stored before the
                    // dialog closes.
                    MyApplication.prefsEditor.putString("FbCOOKIES_Id","").commit();
                    fragment.downloadLayout.setVisibility(View.GONE);
                }
                dialog.cancel();
                break;
            default:
                // App permission
                Intent intent3 = new Intent();
                intent3.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI naming this app makes the settings screen open on this app's
                // details page.
                Uri uri = Uri.fromParts("package", fragment.context.getPackageName(), null);
                intent3.setData(uri);
                // Request code 101 matches the storage permission request in ClickListener.
                fragment.startActivityForResult(intent3, 101, null);
                dialog.cancel();
                break;
        }
    }
}
