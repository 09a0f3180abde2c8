/*
 * Click handler for the Twitter download screen, where the type code chooses the action. 0 opens
 * the premium screen and 1 shares the file at the host's filePath. 2 fills the URL box from copied
 * text, 3 opens Twitter_PageIndicatorActivity, and 4 validates the URL and starts the tweet fetch.
 * Any other code opens the file at filePath in a picture or video viewer. Each branch reads or
 * writes state on the TwitterFragment host, such as filePath, urlInput, pendingUrl and the
 * progress bar, so those must be set up before the matching view is clicked.
 */
package app.twitter;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import prefs.ConnectionChecker;

import app.dialogs.LoadingDialog;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.PictureViewActivity;
import elverix.vidmate.video.downloader.activity.PremiumActivity;
import elverix.vidmate.video.downloader.activity.Twitter_PageIndicatorActivity;
import elverix.vidmate.video.downloader.activity.VideoViewActivity;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class TwitterActionListener implements View.OnClickListener {
    public final TwitterFragment host;
    public final int type;

    public TwitterActionListener(TwitterFragment twitterFragment, int i) {
        this.type = i;
        this.host = twitterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TwitterFragment twitterFragment = this.host;
                twitterFragment.startActivity(new Intent(twitterFragment.context, PremiumActivity.class));
                return;
            case 1:
                TwitterFragment twitterFragment2 = this.host;
                try {
                    // An empty filePath means there is nothing to share, and the click is ignored.
                    // A null filePath throws, and the catch below only logs it.
                    if (!twitterFragment2.filePath.equals("")) {
                        File file = new File(twitterFragment2.filePath);
                        if (file.exists()) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(twitterFragment2.filePath);
                            // The MIME type comes from the path's extension; for example, a path
                            // ending .mp4 gives video/mp4. An unknown extension leaves the intent
                            // type null.
                            String mimeTypeFromExtension = fileExtensionFromUrl != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl) : null;
                            intent.setType(mimeTypeFromExtension);
                            // The file is shared as a FileProvider content URI, not a raw path.
                            // getUriForFile throws if the authority does not match a registered
                            // provider or the file lies outside its configured paths.
                            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(twitterFragment2.requireActivity(), "elverix.vidmate.video.downloader.provider", file));
                            intent.putExtra("android.intent.extra.SUBJECT", "All Video Downloader");
                            intent.putExtra("android.intent.extra.TEXT", twitterFragment2.getString(R.string.app_name) + " makes it simple to download videos from all your favorite platforms, including Instagram, Facebook, Twitter, and WhatsApp\n\n\nhttps://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
                            twitterFragment2.startActivity(Intent.createChooser(intent, "Share via"));
                        } else {
                            Toast.makeText(twitterFragment2.requireActivity(), R.string.file_not_exist, Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                TwitterFragment twitterFragment3 = this.host;
                try {
                    twitterFragment3.urlInput.setText("");
                    // The copied text comes from the hosting activity's CopyIntent extra. If the
                    // extra is absent, equals on null throws, and the catch uses pendingUrl
                    // instead.
                    String copiedUrl = twitterFragment3.requireActivity().getIntent().getStringExtra("CopyIntent");
                    if (!copiedUrl.equals("")) {
                        // Only text containing twitter.com/ is accepted. Other text shows an
                        // error, and the method returns without checking pendingUrl.
                        if (copiedUrl.contains("twitter.com/")) {
                            twitterFragment3.urlInput.setText(copiedUrl);
                        } else {
                            twitterFragment3.showMessageDialog("Please enter valid URL for download twitter posts, try different URL.");
                        }
                        return;
                    }
                } catch (Exception e) {
                    // the copied text could not be read, fall back to the pending URL
                    twitterFragment3.urlInput.setText("");
                    if (!twitterFragment3.pendingUrl.equals("")) {
                        twitterFragment3.urlInput.setText(twitterFragment3.pendingUrl);
                    } else {
                        twitterFragment3.showMessageDialog("There is issue with this url please try different url.");
                    }
                    e.printStackTrace();
                    return;
                }
                try {
                    // Reached only when the extra is an empty string. It then falls back to
                    // pendingUrl in the same way as the catch above.
                    if (!twitterFragment3.pendingUrl.equals("")) {
                        twitterFragment3.urlInput.setText(twitterFragment3.pendingUrl);
                    } else {
                        twitterFragment3.showMessageDialog("Please enter valid URL for download twitter posts, try different URL.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                TwitterFragment twitterFragment4 = this.host;
                elverix.vidmate.video.downloader.util.AppUtils.counter++;
                twitterFragment4.startActivity(new Intent(twitterFragment4.context, Twitter_PageIndicatorActivity.class));
                return;
            case 4:
                TwitterFragment twitterFragment5 = this.host;
                // With no network, only the guide dialog appears.
                if (elverix.vidmate.video.downloader.util.AppUtils.isNetworkConnected()) {
                    // The progress bar turns visible before validation, so the URL error paths
                    // must hide it themselves.
                    twitterFragment5.progressBar.setVisibility(View.VISIBLE);
                    // The text must be non-empty, contain twitter.com/ and yield a tweet id from
                    // parseTweetId. Otherwise the URL error is shown.
                    if (twitterFragment5.urlInput.getText().length() > 0 && twitterFragment5.urlInput.getText().toString().contains("twitter.com/")) {
                        Long parseTweetId = twitterFragment5.parseTweetId(twitterFragment5.urlInput.getText().toString());
                        if (parseTweetId != null) {
                            // From three recorded downloads on, a non-premium user gets a
                            // non-cancelable LoadingDialog instead of a fetch. Premium users, and
                            // anyone under three downloads, go straight to fetchTweet.
                            if (ConnectionChecker.getDownloadCount(twitterFragment5.context).intValue() >= 3) {
                                if (!ConnectionChecker.isPremium(twitterFragment5.context)) {
                                    LoadingDialog loadingDialog = new LoadingDialog(twitterFragment5.context);
                                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    loadingDialog.setCancelable(false);
                                    loadingDialog.show();
                                } else {
                                    // The timestamp suffix gives each fetch a different name,
                                    // unless two fetches fall in the same millisecond.
                                    twitterFragment5.fetchTweet("tweetPosts_" + System.currentTimeMillis(), parseTweetId);
                                }
                            } else {
                                twitterFragment5.fetchTweet("tweetPosts_" + System.currentTimeMillis(), parseTweetId);
                            }
                        } else {
                            twitterFragment5.showUrlError();
                        }
                    } else {
                        twitterFragment5.showUrlError();
                    }
                } else {
                    twitterFragment5.showGuideDialog();
                }
                return;
            default:
                TwitterFragment twitterFragment6 = this.host;
                // Like type 3, this bumps the shared AppUtils.counter before opening anything.
                elverix.vidmate.video.downloader.util.AppUtils.counter++;
                // An empty filePath does nothing. A missing file shows a not-found toast.
                if (!twitterFragment6.filePath.equals("")) {
                    File file2 = new File(twitterFragment6.filePath);
                    if (file2.exists()) {
                        // Any path containing .mp4 anywhere opens VideoViewActivity. Every other
                        // path opens PictureViewActivity with check set to wp.
                        if (!twitterFragment6.filePath.contains(".mp4")) {
                            Intent intent3 = new Intent(twitterFragment6.requireActivity(), PictureViewActivity.class);
                            intent3.putExtra("path", twitterFragment6.filePath);
                            intent3.putExtra("check", "wp");
                            intent3.addFlags(131072);
                            intent3.addFlags(65536);
                            twitterFragment6.startActivity(intent3);
                        } else {
                            Intent intent4 = new Intent(twitterFragment6.requireActivity(), VideoViewActivity.class);
                            intent4.putExtra("path", twitterFragment6.filePath);
                            intent4.addFlags(131072);
                            intent4.addFlags(65536);
                            twitterFragment6.startActivity(intent4);
                        }
                    } else {
                        Toast.makeText(twitterFragment6.requireActivity(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
