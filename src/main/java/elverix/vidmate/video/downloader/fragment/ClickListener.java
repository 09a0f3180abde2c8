/*
 * Turns clicks on the Facebook download screen into actions on the FacebookDownloadFragment it
 * holds, with the action code picking the branch. Depending on the code, it starts login or asks
 * to log out, opens the premium or page-indicator screens, opens or shares the file at the
 * fragment's savePath, validates and starts a download, or fills the link field from the launch
 * intent. All state it reads or changes lives on the fragment or in the static AppUtils and
 * ConnectionChecker helpers, so the same fragment can back many instances with different codes.
 */
package elverix.vidmate.video.downloader.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.clicks.DialogButtonListener;
import prefs.ConnectionChecker;
import app.dialogs.LoadingDialog;
import androidx.core.content.ContextCompat;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.FB_PageIndicatorActivity;
import elverix.vidmate.video.downloader.activity.LoginScreenActivity;
import elverix.vidmate.video.downloader.activity.PictureViewActivity;
import elverix.vidmate.video.downloader.activity.PremiumActivity;
import elverix.vidmate.video.downloader.activity.VideoViewActivity;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; 0 to 5 select a branch in onClick and any other value fills the link
     * field.
     */
    public final int action;
    /**
     * Supplies context, views and state such as savePath, linkInput and the pending URLs; every
     * branch acts through it.
     */
    public final FacebookDownloadFragment fragment;

    public ClickListener(FacebookDownloadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Login button
                if (!fragment.downloadHistory.isLoggedIn()) {
                    // Request code 100 is the one the login screen result comes back under.
                    Intent intent = new Intent(fragment.context, LoginScreenActivity.class);
                    fragment.startActivityForResult(intent, 100, null);
                } else {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.context);
                    // The positive button uses CookieLoginDialogListener action 0, which clears
                    // the cookies, the stored Facebook cookie id and hides the download layout.
                    dialogBuilder.setPositiveButton(fragment.requireContext().getString(R.string.dismiss), new CookieLoginDialogListener(fragment,0));
                    dialogBuilder.setNegativeButton(fragment.requireContext().getString(R.string.no), new DialogButtonListener(9));
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.setTitle(fragment.requireContext().getString(R.string.dismiss_cache_msg));
                    // Showing a dialog on a finishing activity can throw, so the check and a catch
                    // that only prints both guard the call.
                    try {
                        if (!fragment.requireActivity().isFinishing()) {
                            dialog.show();
                        }
                    } catch (Exception e10) {
                        e10.printStackTrace();
                    }
                }
                break;
            case 1:
                // Opens the premium screen
                fragment.startActivity(new Intent(fragment.context, PremiumActivity.class));
                break;
            case 2:
                // Bumps the shared AppUtils.counter before leaving the screen, as cases 3 and
                // OptionDialogClickListener also do.
                AppUtils.counter++;
                Intent intent3 = new Intent(fragment.context, FB_PageIndicatorActivity.class);
                fragment.startActivity(intent3);
                break;
            case 3: {
                // Opens the last saved file
                AppUtils.counter++;
                // An empty savePath means nothing has been saved, so the tap does nothing and
                // shows no toast.
                if (!fragment.savePath.equals("")) {
                    File file = new File(fragment.savePath);
                    if (file.exists()) {
                        Intent intent6 = null;
                        // The viewer is picked by substring, not by suffix: "/x/clip.mp4" opens
                        // VideoViewActivity, "/x/song.mp3" goes to an external audio app, and
                        // anything else, such as "/x/pic.jpg", opens PictureViewActivity.
                        if (fragment.savePath.contains(".mp4")) {
                            intent6 = new Intent(fragment.context, VideoViewActivity.class);
                            intent6.putExtra("path", fragment.savePath);
                        } else if (fragment.savePath.contains(".mp3")) {
                            intent6 = new Intent();
                            intent6.setAction(Intent.ACTION_VIEW);
                            // An external app cannot read a raw file path, so the file is wrapped
                            // in a content URI from the FileProvider registered under the package
                            // name plus ".provider", and read permission is granted on the intent.
                            Uri photoURI = FileProvider.getUriForFile(fragment.context, fragment.requireActivity().getPackageName() + ".provider", new File(fragment.savePath));
                            intent6.setDataAndType(photoURI, "audio/*");
                            intent6.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            intent6 = new Intent(fragment.context, PictureViewActivity.class);
                            intent6.putExtra("path", fragment.savePath);
                            intent6.putExtra("check", "wp");
                        }
                        fragment.startActivity(intent6);
                    } else {
                        Toast.makeText(fragment.context, R.string.min_one_file_download, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 4:
                // Shares the last saved file
                try {
                    if (!fragment.savePath.equals("")) {
                        File file2 = new File(fragment.savePath);
                        if (file2.exists()) {
                            Intent intent7 = new Intent("android.intent.action.SEND");
                            String mimeType = AppUtils.getMimeType(fragment.savePath);
                            intent7.setType(mimeType);
                            // This branch names the provider authority as a literal rather than
                            // deriving it from the package name as the open branch does.
                            Uri photoURI2 = FileProvider.getUriForFile(fragment.context, "elverix.vidmate.video.downloader.provider", new File(fragment.savePath));
                            intent7.putExtra("android.intent.extra.STREAM", photoURI2);
                            intent7.putExtra("android.intent.extra.SUBJECT", "All Video Downloader");
                            intent7.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.share_app_description)+" makes it simple to download videos from all your favorite platforms, including Instagram, Facebook, Twitter, and WhatsApp"+ "\n\n\n" + "https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
                            // The chooser lets the user pick the receiving app each time.
                            fragment.startActivity(Intent.createChooser(intent7, "Share via"));
                        } else {
                            Toast.makeText(fragment.context, R.string.min_one_file_download, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                break;
            case 5: {
                // Download button
                if (fragment.isNetworkAvailable()) {
                    String sMainURL;
                    // Up to Android 10 the read storage permission must be held before any
                    // download; above that the check is skipped and the else branch runs the same
                    // validation directly.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        if (ContextCompat.checkSelfPermission(fragment.context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            String[] strArr = {Manifest.permission.READ_EXTERNAL_STORAGE};
                            // Request code 101 marks this permission request; the download does
                            // not start here, so the user has to tap again after granting.
                            fragment.requestPermissions(strArr, 101);
                        } else {
                            sMainURL = fragment.linkInput.getText().toString();
                            if (sMainURL.equals("")) {
                                AppUtils.showToast(fragment.context, fragment.requireContext().getString(R.string.enter_url));
                            } else if (!sMainURL.contains("https")) {
                                AppUtils.showToast(fragment.context, fragment.requireContext().getString(R.string.incorrect_url));
                            } else if (!sMainURL.contains("m.facebook") && !sMainURL.contains("www.facebook") && !sMainURL.contains("i.facebook") && !sMainURL.contains("mbasic.facebook") && !sMainURL.contains("fb.watch")) {
                                AppUtils.showToast(fragment.context, fragment.getString(R.string.complete_url));
                            } else {
                                // Usage counts 0, 1 and 2 download freely. From 3 on, only a
                                // premium install downloads, and otherwise a non-cancelable
                                // LoadingDialog is shown.
                                if (ConnectionChecker.getDownloadCount(fragment.context).intValue() < 3 || ConnectionChecker.isPremium(fragment.context)) {
                                    fragment.startDownload();
                                } else {
                                    Dialog dialog2 = new LoadingDialog(fragment.context);
                                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog2.setCancelable(false);
                                    dialog2.show();
                                }
                            }
                        }
                    }
                    else {
                        sMainURL = fragment.linkInput.getText().toString();
                        if (sMainURL.equals("")) {
                            AppUtils.showToast(fragment.context, fragment.requireContext().getString(R.string.enter_url));
                        } else if (!sMainURL.contains("https")) {
                            AppUtils.showToast(fragment.context, fragment.requireContext().getString(R.string.incorrect_url));
                        } else if (!sMainURL.contains("m.facebook") && !sMainURL.contains("www.facebook") && !sMainURL.contains("i.facebook") && !sMainURL.contains("mbasic.facebook") && !sMainURL.contains("fb.watch")) {
                            AppUtils.showToast(fragment.context, fragment.getString(R.string.complete_url));
                        } else {
                            // Same gate as the permission branch: fewer than 3 counted downloads,
                            // or a premium install, starts the download.
                            if (ConnectionChecker.getDownloadCount(fragment.context).intValue() < 3 || ConnectionChecker.isPremium(fragment.context)) {
                                fragment.startDownload();
                            } else {
                                Dialog dialog2 = new LoadingDialog(fragment.context);
                                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog2.setCancelable(false);
                                dialog2.show();
                            }
                        }
                    }
                } else {
                    // Without a network the fragment's own loading dialog is shown and no
                    // validation runs.
                    fragment.showLoadingDialog();
                }
                break;
            }
            default:
                // Fills the link field from the launch intent
                try {
                    // Clears the field first so a link from an earlier launch does not remain.
                    fragment.linkInput.setText("");
                    // getStringExtra returns null when the launch intent has no "CopyIntent"
                    // extra, so the equals call below throws and the catch block handles that
                    // case.
                    fragment.pendingUrl = fragment.requireActivity().getIntent().getStringExtra("CopyIntent");
                    if (fragment.pendingUrl.equals("")) {
                        // With no copied URL, pendingFileName fills the field only if it contains
                        // a Facebook host; if it is empty, the ready message is shown instead.
                        if (!fragment.pendingFileName.equals("")) {
                            if (fragment.pendingFileName.contains("facebook.com") || fragment.pendingFileName.contains("fb.watch")) {
                                fragment.linkInput.setText(fragment.pendingFileName);
                            }
                        } else {
                            String sInfoLink = fragment.getString(R.string.app_is_ready);
                            fragment.showInfoDialog(sInfoLink);
                        }
                    } else {
                        // A copied URL from another site is not placed in the field; the user sees
                        // the ready message.
                        if (fragment.pendingUrl.contains("facebook.com") || fragment.pendingUrl.contains("fb.watch")) {
                            fragment.linkInput.setText(fragment.pendingUrl);
                        } else {
                            String sInfoLink = fragment.getString(R.string.app_is_ready);
                            fragment.showInfoDialog(sInfoLink);
                        }
                    }
                } catch (Exception e20) {
                    // Here pendingFileName is used without the Facebook host check, and only an
                    // empty one leads to the error message.
                    if (!fragment.pendingFileName.equals("")) {
                        fragment.linkInput.setText(fragment.pendingFileName);
                    } else {
                        String sInfoLink = fragment.getString(R.string.something_went_wrong);
                        fragment.showInfoDialog(sInfoLink);
                    }
                    e20.printStackTrace();
                }
        }
    }
}
