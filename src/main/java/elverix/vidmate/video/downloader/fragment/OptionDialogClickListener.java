/*
 * Handles taps on the options bottom sheet of the Facebook download screen, closing the sheet in
 * each case. Action 0 shows non-cancelable cache-clearing instructions, 1 opens the login screen
 * for a result, and any other value counts the tap in AppUtils.counter and opens the privacy
 * policy page in WebViewActivity.
 */
package elverix.vidmate.video.downloader.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.clicks.DialogButtonListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.LoginScreenActivity;
import elverix.vidmate.video.downloader.activity.WebViewActivity;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class OptionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FacebookDownloadFragment fragment;
    /**
     * The bottom sheet that owns the tapped view; each branch dismisses it.
     */
    public final BottomSheetDialog dialog;

    public OptionDialogClickListener(FacebookDownloadFragment fragment,BottomSheetDialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Shows the clear-cache instructions
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                builder.setTitle(R.string.instruction);
                // The message is four strings joined with no separator, so any spacing must
                // already be in the resources.
                builder.setMessage(fragment.getString(R.string.step_1) + fragment.getString(R.string.open_settings) + fragment.getString(R.string.step_2) + fragment.getString(R.string.clear_cache));
                builder.setPositiveButton(R.string.got_it, new DialogButtonListener(11));
                // Not cancelable, so only the got_it button closes the instructions.
                builder.setCancelable(false);
                builder.show();
                dialog.dismiss();
                break;
            case 1:
                // Login Button
                dialog.dismiss();
                Intent intent = new Intent(fragment.context, LoginScreenActivity.class);
                // Request code 100 is the same one ClickListener uses to start login.
                fragment.startActivityForResult(intent, 100, null);
                break;
            default:
                AppUtils.counter += 1;
                dialog.dismiss();
                Intent mainIntent = new Intent(fragment.context, WebViewActivity.class);
                // WebViewActivity reads the page from the "URL" extra and its heading from
                // "Title".
                mainIntent.putExtra("URL", "https://privacy-policy.example/home");
                mainIntent.putExtra("Title", fragment.getResources().getString(R.string.app_name));
                fragment.startActivity(mainIntent);
                break;
        }
    }
}
