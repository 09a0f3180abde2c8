/*
 * Dispatches taps in the download fragment by an action code fixed at construction, reading and
 * writing the fragment's fields directly. savedFilePath drives opening and sharing the last saved
 * file, and urlInput and lastSearch drive the link field. Action 3 validates the link, checks the
 * storage permission on older Android and applies a free-download limit before handing off to the
 * fragment's processUrl. Several actions bump the shared AppUtils.counter, and the login launches
 * use request code 100. Any code above 6 or below 0 opens the premium screen.
 */
package elverix.vidmate.video.downloader.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.clicks.DialogButtonListener;
import app.dialogs.LoadingDialog;
import prefs.ConnectionChecker;
import elverix.vidmate.video.downloader.activity.InstaLoginActivity;
import elverix.vidmate.video.downloader.activity.Insta_PageIndicatorActivity;
import elverix.vidmate.video.downloader.activity.PictureViewActivity;
import elverix.vidmate.video.downloader.activity.PremiumActivity;
import elverix.vidmate.video.downloader.activity.VideoViewActivity;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class DownloadClickListener implements android.view.View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 page indicator, 1 open saved file, 2 share, 3 download, 4
     * paste, 5 login, 6 login or logout, anything else premium.
     */
    public final int action;
    public final InstagramDownloadFragment fragment;

    public DownloadClickListener(InstagramDownloadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            AppUtils.counter++;
            fragment.startActivity(new Intent(fragment.appContext, Insta_PageIndicatorActivity.class));
            return;
        }

        if (action == 1) {
            AppUtils.counter++;
            // An empty savedFilePath means nothing has been saved yet, so the tap does nothing; a
            // path whose file no longer exists shows a toast instead.
            if (!fragment.savedFilePath.equals("")) {
                if (new File(fragment.savedFilePath).exists()) {
                    // The type is judged only by ".mp4" appearing anywhere in the path: "/d/a.mp4"
                    // opens the video viewer with extra path, while "/d/a.jpg" opens the picture
                    // viewer with path plus check set to "wp".
                    boolean isVideo = fragment.savedFilePath.contains(".mp4");
                    String key = "path";
                    Intent intent;
                    String value;
                    if (isVideo) {
                        intent = new Intent(fragment.appContext, VideoViewActivity.class);
                        value = fragment.savedFilePath;
                    } else {
                        intent = new Intent(fragment.appContext, PictureViewActivity.class);
                        intent.putExtra("path", fragment.savedFilePath);
                        key = "check";
                        value = "wp";
                    }
                    intent.putExtra(key, value);
                    fragment.startActivity(intent);
                } else {
                    Toast.makeText(fragment.appContext, 2131820652, Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }

        if (action == 2) {
            try {
                if (!fragment.savedFilePath.equals("")) {
                    if (new File(fragment.savedFilePath).exists()) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType(AppUtils.getMimeType(fragment.savedFilePath));
                        // The content URI authority is the package name plus ".provider", which
                        // must match a FileProvider declared for the app; otherwise getUriForFile
                        // throws and the catch below only logs it.
                        intent.putExtra("android.intent.extra.STREAM",
                                FileProvider.getUriForFile(fragment.appContext, fragment.appContext.getPackageName() + ".provider", new File(fragment.savedFilePath)));
                        intent.putExtra("android.intent.extra.SUBJECT", "All Video Downloader");
                        intent.putExtra("android.intent.extra.TEXT",
                                fragment.getString(2131820592)
                                + " makes it simple to download videos from all your favorite platforms, including Instagram, Facebook, Twitter, and WhatsApp\n\n\nhttps://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
                        fragment.startActivity(Intent.createChooser(intent, "Share via"));
                    } else {
                        Toast.makeText(fragment.appContext, 2131820652, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        if (action == 3) {
            if (AppUtils.isNetworkConnected()) {
                Context context;
                String message;
                Dialog dialog;
                Window window;
                ColorDrawable drawable;
                // Up to Android 10 the storage permission is needed before downloading.
                if (Build.VERSION.SDK_INT <= 29) {
                    // checkSelfPermission returns 0 for a granted permission; when it is not
                    // granted, the request uses code 101 and this tap ends without reading the
                    // link.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.appContext, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 101);
                        return;
                    }
                    // Both version branches run the same checks in the same order: an empty link
                    // and a link failing Patterns.WEB_URL each show a different message and stop.
                    String link = fragment.urlInput.getText().toString();
                    if (link.equals("")) {
                        context = fragment.appContext;
                        message = fragment.getResources().getString(2131820728);
                        AppUtils.showToast(context, message);
                        return;
                    }
                    if (!Patterns.WEB_URL.matcher(link).matches()) {
                        context = fragment.appContext;
                        message = fragment.getResources().getString(2131820730);
                        AppUtils.showToast(context, message);
                        return;
                    }
                    // InstaResponseCallback shows its already-saved toast only while isScanning is
                    // false and then sets it, so clearing it here allows that toast once per
                    // request; pendingUrl is emptied too.
                    AppUtils.isScanning = false;
                    fragment.pendingUrl = "";
                    // Free-download limit: with a stored count of 3 or more and no premium flag, a
                    // non-cancelable loading dialog with a transparent window background is shown
                    // instead of fetching; a count of 2 passes through to processUrl.
                    if (ConnectionChecker.getDownloadCount(fragment.appContext).intValue() >= 3 && !ConnectionChecker.isPremium(fragment.appContext)) {
                        dialog = new LoadingDialog(fragment.appContext);
                        window = dialog.getWindow();
                        drawable = new ColorDrawable(0);
                        window.setBackgroundDrawable(drawable);
                        dialog.setCancelable(false);
                        dialog.show();
                        return;
                    }
                } else {
                    String link = fragment.urlInput.getText().toString();
                    if (link.equals("")) {
                        context = fragment.appContext;
                        message = fragment.getResources().getString(2131820728);
                        AppUtils.showToast(context, message);
                        return;
                    }
                    if (!Patterns.WEB_URL.matcher(link).matches()) {
                        context = fragment.appContext;
                        message = fragment.getResources().getString(2131820730);
                        AppUtils.showToast(context, message);
                        return;
                    }
                    AppUtils.isScanning = false;
                    fragment.pendingUrl = "";
                    if (ConnectionChecker.getDownloadCount(fragment.appContext).intValue() >= 3 && !ConnectionChecker.isPremium(fragment.appContext)) {
                        dialog = new LoadingDialog(fragment.appContext);
                        window = dialog.getWindow();
                        drawable = new ColorDrawable(0);
                        window.setBackgroundDrawable(drawable);
                        dialog.setCancelable(false);
                        dialog.show();
                        return;
                    }
                }
                // Reached only when the link passed validation and the limit did not apply.
                fragment.processUrl();
            } else {
                // Without a network connection the fragment's showLoginDialog is called rather
                // than any fetch.
                fragment.showLoginDialog();
            }
            return;
        }

        if (action == 4) {
            try {
                // The field is cleared first, so copied text that is neither empty nor contains
                // the expected host text leaves it blank.
                fragment.urlInput.setText("");
                // The link comes from the "CopyIntent" extra of the hosting activity's intent;
                // getStringExtra returns null when that extra is absent, and equals then throws
                // into the outer catch, which restores lastSearch or shows a message.
                String copiedText = fragment.getActivity().getIntent().getStringExtra("CopyIntent");
                if (copiedText.equals("")) {
                    try {
                        if (!fragment.lastSearch.equals("")) {
                            fragment.urlInput.setText(fragment.lastSearch);
                        } else {
                            fragment.showMessageDialog("Please enter valid URL for download instagram posts or reels, try different URL.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (copiedText.contains("instagram.com")) {
                    fragment.urlInput.setText(copiedText);
                }
            } catch (Exception e) {
                // Same fallback as the empty case, with a different message text.
                fragment.urlInput.setText("");
                if (!fragment.lastSearch.equals("")) {
                    fragment.urlInput.setText(fragment.lastSearch);
                } else {
                    fragment.showMessageDialog("There is issue with this url please try different url.");
                }
                e.printStackTrace();
            }
            return;
        }

        if (action == 5) {
            AppUtils.counter++;
            fragment.startActivityForResult(new Intent(fragment.appContext, InstaLoginActivity.class), 100, null);
            return;
        }

        if (action == 6) {
            AppUtils.counter++;
            // A logged-in user gets a confirmation dialog whose positive button runs
            // SettingsLogoutClickListener with action 1, the logout path; the negative button uses
            // DialogButtonListener with code 14.
            if (!ConnectionChecker.getInstance(fragment.appContext).isLoggedIn()) {
                fragment.startActivityForResult(new Intent(fragment.appContext, InstaLoginActivity.class), 100, null);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.appContext);
                builder.setPositiveButton(fragment.getResources().getString(2131821106), new SettingsLogoutClickListener(fragment, 1));
                builder.setNegativeButton(fragment.getResources().getString(2131820614), new DialogButtonListener(14));
                AlertDialog dialog = builder.create();
                dialog.setTitle(fragment.getResources().getString(2131820983));
                try {
                    // The dialog is shown only while the activity is not finishing, and any
                    // exception from requireActivity or show is only logged.
                    if (!fragment.requireActivity().isFinishing()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        // Fallthrough for every action code not handled above.
        fragment.startActivity(new Intent(fragment.appContext, PremiumActivity.class));
    }
}
