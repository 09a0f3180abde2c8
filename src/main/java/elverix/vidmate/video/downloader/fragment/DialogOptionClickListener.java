/*
 * Handles taps on the options of a bottom sheet shown by the download fragment, choosing the
 * behaviour by the action code fixed at construction. Code 0 opens a web page activity, 1 shows an
 * information alert, and any other value opens the login screen for a result. Each branch
 * dismisses the sheet.
 */
package elverix.vidmate.video.downloader.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.clicks.DialogButtonListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import elverix.vidmate.video.downloader.activity.InstaLoginActivity;
import elverix.vidmate.video.downloader.activity.WebViewActivity;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class DialogOptionClickListener implements android.view.View.OnClickListener
{
    public final int action;
    public final InstagramDownloadFragment fragment;
    public final BottomSheetDialog dialog;

    public DialogOptionClickListener(InstagramDownloadFragment fragment, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed before the activity starts, and the page address and title are
        // passed under the extras "URL" and "Title".
        if (action == 0) {
            dialog.dismiss();
            Intent intent = new Intent(fragment.appContext, WebViewActivity.class);
            intent.putExtra("URL", "https://policy.example/home");
            intent.putExtra("Title", fragment.getResources().getString(2131820981));
            fragment.startActivity(intent);
            return;
        }

        if (action == 1) {
            // The message is four string resources joined with no separator, and
            // setCancelable(false) leaves the positive button as the only way to close the alert.
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(fragment.appContext);
            localBuilder.setTitle(2131821104);
            StringBuilder message = new StringBuilder();
            message.append(fragment.getString(2131820575));
            message.append(fragment.getString(2131820975));
            message.append(fragment.getString(2131821050));
            message.append(fragment.getString(2131820582));
            localBuilder.setMessage(message.toString());
            localBuilder.setPositiveButton(2131820948, new DialogButtonListener(12));
            localBuilder.setCancelable(false);
            localBuilder.show();
            dialog.dismiss();
            return;
        }

        // Every action other than 0 and 1 lands here; request code 100 is the same one
        // DownloadClickListener uses for its login launches, so one result code covers every login
        // start in these listeners.
        AppUtils.counter = ((1 + AppUtils.counter));
        dialog.dismiss();
        fragment.startActivityForResult(new Intent(fragment.appContext, InstaLoginActivity.class), 100, null);
    }
}
