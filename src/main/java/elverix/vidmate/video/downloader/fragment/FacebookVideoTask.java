/*
 * Looks up a Facebook link's downloadable media off the main thread and then offers it to the
 * user. doInBackground normalizes the link typed into the fragment and fetches the page. It then
 * scrapes SD and HD video URLs, their size labels and an og:image thumbnail into fields, and
 * always returns null. onPostExecute reads those fields to show a quality-choice dialog for
 * videos, queue an image download for a .jpg or .png thumbnail, or fall back to an info dialog or
 * an option sheet. The fields are the only channel between the two phases, and a missing SD or HD
 * link is stored as an empty string.
 */
package elverix.vidmate.video.downloader.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.twitter.DialogDismissListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import encoding.EncodingUtils;
import format.SizeFormatter;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.PageFetchTask;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class FacebookVideoTask extends AsyncTask<String, String, Document> {
    public String sdUrl;
    public String hdUrl;
    public String sdLabel;
    public String hdLabel;
    public String thumbnailUrl;
    /**
     * Supplies the input link, the size formatter and every view this task touches; its linkInput
     * and sizeFormatter must be set before execute() runs.
     */
    public final FacebookDownloadFragment fragment;

    @Override
    public final Document doInBackground(String[] params) {
        try {
            FacebookDownloadFragment fragment = this.fragment;
            String url = fragment.linkInput.getText().toString().trim().replace("https://m.", "https://www.").replace("https://mbasic.", "https://www.");

            SizeFormatter formatter = fragment.sizeFormatter;
            // getClass() throws NullPointerException when sizeFormatter is null; the outer catch
            // then ends the task with no fields set.
            formatter.getClass();


            String content = null;
            try {
                // The fetch runs on its own single-thread executor, and get() blocks this
                // background thread until it finishes. Any failure leaves content null, so each
                // scrape below throws and falls into its catch, which sets the empty values.
                PageFetchTask fetched = new PageFetchTask(formatter, url);
                ExecutorService executor = Executors.newSingleThreadExecutor();
                try {
                    content = executor.submit(fetched).get().toString();
                } finally {
                    executor.shutdown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String toFind = "browser_native_sd_url\"";
                // skips the key, the colon and the opening quote
                int startIndex = content.indexOf(toFind) + 24;
                if (startIndex < 24) {
                    throw new IllegalStateException("No SD link");
                }
                int endIndex = content.indexOf("\"", startIndex);
                this.sdUrl = content.substring(startIndex, endIndex).replaceAll("\\\\/", "/").replaceAll("\\\\u0025", "%");
                // fetchFileSize runs here on the background thread; if it throws, both SD fields
                // are reset to empty.
                this.sdLabel = fragment.fetchFileSize(this.sdUrl);
            } catch (Exception e2) {
                e2.printStackTrace();
                this.sdUrl = "";
                this.sdLabel = "";
            }
            try {
                // Same scheme as the SD lookup, but the colon and opening quote are part of this
                // key, so adding its own 24-character length lands on the first URL character.
                String toFind2 = "browser_native_hd_url\":\"";
                int startIndex2 = content.indexOf(toFind2) + toFind2.length();
                // A page without the key (indexOf -1) has no HD link; it leaves hdUrl "".
                if (startIndex2 < toFind2.length()) {
                    throw new IllegalStateException("No HD link");
                }
                int endIndex2 = content.indexOf("\"", startIndex2);
                this.hdUrl = content.substring(startIndex2, endIndex2).replaceAll("\\\\/", "/").replaceAll("\\\\u0025", "%");
                String hdSize = fragment.fetchFileSize(this.hdUrl);
                this.hdLabel = hdSize;

            } catch (Exception e3) {
                // Unlike the SD path, a failed HD lookup is not logged.
                this.hdUrl = "";
                hdLabel = "";
            }
            try {
                Document doc = Jsoup.parse(content);
                // The last og:image tag is used. The generic Facebook icon is skipped, which
                // leaves thumbnailUrl null. A page with no og:image tag makes last() return null,
                // and the resulting exception sets thumbnailUrl to empty.
                if (!doc.select("meta[property=\"og:image\"]").last().attr("content").equals("https://www.facebook.com/images/fb_icon_325x325.png")) {
                    this.thumbnailUrl = doc.select("meta[property=\"og:image\"]").last().attr("content");
                }
            } catch (Exception e) {
                this.thumbnailUrl = "";
                e.printStackTrace();
            }
            // Results travel through the fields, not the returned Document.
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Document document) {
        FacebookDownloadFragment fragment = this.fragment;
        // When the fragment is detached, this returns without hiding the loading animation.
        if (fragment.isDetached()) {
            return;
        }
        fragment.loadingAnimation.setVisibility(View.GONE);

        // Video branch: taken when either scraped link contains .mp4, even if the other link is
        // empty.
        if (this.sdUrl.contains(".mp4") || this.hdUrl.contains(".mp4")) {
            String videoSDSize = this.sdLabel;
            String videoSDUrl = this.sdUrl;
            String videoHDSize = this.hdLabel;
            String videoHDUrl = this.hdUrl;

            FacebookDownloadFragment fragment1 = this.fragment;
            Dialog facebookDialog = new Dialog(fragment1.context);
            facebookDialog.setContentView(2131492958);
            facebookDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            facebookDialog.setCancelable(false);
            facebookDialog.getWindow().setLayout(-1, -2);

            facebookDialog.findViewById(2131296487).setOnClickListener(new DialogDismissListener(facebookDialog, 1));
            CardView facebook_video_hd_CV = facebookDialog.findViewById(2131296491);
            CardView facebook_video_sd_CV = facebookDialog.findViewById(2131296499);

            String str35 = "";
            // A quality card is made visible only when its link was found. Glide is given the
            // video URL itself for the preview image, with a placeholder while it loads.
            if (!Objects.equals(videoSDUrl, "")) {
                facebook_video_sd_CV.setVisibility(View.VISIBLE);
                ((TextView) facebookDialog.findViewById(2131297279)).setText(videoSDSize);
                Object loadRequest = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment1.context).load(Uri.parse(videoSDUrl)).placeholder(2131165681);
                ((com.bumptech.glide.RequestBuilder) loadRequest).into((ImageView) facebookDialog.findViewById(2131296726));


                String regex1 = "%3A";
                String regex2 = "%2F";
                String regex3 = "%3F";
                // For fb.watch links, the name from fileNameFromUrl is used as is. Otherwise five
                // percent escapes are decoded, e.g. a%3Fb%3Dc becomes a?b=c. The same name is
                // shown in the dialog and passed to the card's click listener.
                if (fragment1.linkInput.getText().toString().contains("fb.watch")) {
                    String urlFileName = FacebookDownloadFragment.fileNameFromUrl(videoSDUrl);
                    ((TextView) facebookDialog.findViewById(2131297276)).setText(urlFileName);
                    str35 = urlFileName;

                } else {
                    String urlFileName2 = FacebookDownloadFragment.fileNameFromUrl(videoSDUrl);
                    str35 = urlFileName2.replaceAll(regex1, ":").replaceAll(regex2, "/").replaceAll(regex3, "?").replaceAll("%3D", "=").replaceAll("%26", "&");
                    ((TextView) facebookDialog.findViewById(2131297276)).setText(str35);
                }
            }
            String str36 = "";
            if (!Objects.equals(videoHDUrl, "")) {
                facebook_video_hd_CV.setVisibility(View.VISIBLE);
                ((TextView) facebookDialog.findViewById(2131297275)).setText(videoHDSize);
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment1.context).load(Uri.parse(videoHDUrl)).placeholder(2131165681)).into((ImageView) facebookDialog.findViewById(2131296723));
                String regex11 = "%3F";
                String regex12 = "%26";

                String regex14 = "%3A";
                String regex13 = "%3D";

                String regex15 = "%2F";
                if (fragment1.linkInput.getText().toString().contains("fb.watch")) {
                    String urlFileName3 = FacebookDownloadFragment.fileNameFromUrl(videoHDUrl);
                    ((TextView) facebookDialog.findViewById(2131297280)).setText(urlFileName3);
                    str36 = urlFileName3;
                } else {
                    String urlFileName4 = FacebookDownloadFragment.fileNameFromUrl(videoHDUrl);
                    str36 = urlFileName4.replaceAll(regex14, ":").replaceAll(regex15, "/").replaceAll(regex11, "?").replaceAll(regex13, "=").replaceAll(regex12, "&");
                    ((TextView) facebookDialog.findViewById(2131297280)).setText(str36);
                }
            }

            String fileName = str35;
            // Listeners are set on both cards even when one stays hidden with an empty name and
            // link. Apart from those, the only argument that differs is the last one: 0 for SD, 1
            // for HD.
            facebook_video_sd_CV.setOnClickListener(new DownloadClickListener2(fragment1, fileName, videoSDUrl, facebookDialog, 0));
            String fileName2 = str36;


            facebook_video_hd_CV.setOnClickListener(new DownloadClickListener2(fragment1, fileName2, videoHDUrl, facebookDialog, 1));

            facebookDialog.show();


            return;
        } else if (this.thumbnailUrl != null && !this.thumbnailUrl.equals("")) {

                // A thumbnail without .jpg or .png skips this block and reaches the return, doing
                // nothing.
                if (this.thumbnailUrl.contains(".jpg") || this.thumbnailUrl.contains(".png")) {
                    String regex1 = "%3A";
                    String regex2 = "%2F";
                    String regex3 = "%3F";
                    String regex4 = "%3D";
                    String regex5 = "%26";
                    String replace = this.thumbnailUrl.replaceAll(regex1, ":").replaceAll(regex2, "/").replaceAll(regex3, "?").replaceAll(regex4, "=").replaceAll(regex5, "&");
                    // The same five escapes are decoded, then EncodingUtils derives the name the
                    // image is saved under in AppUtils.facebookSaverPath.
                    String fileNameFromUrl = EncodingUtils.toName(EncodingUtils.convert(replace));
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    // An existing file only shows a toast, and only while AppUtils.isDownloading
                    // is false. Setting the flag here stops repeat toasts until other code clears
                    // it.
                    if (new File(AppUtils.facebookSaverPath + fileNameFromUrl).exists()) {
                        if (!AppUtils.isDownloading) {
                            AppUtils.isDownloading = true;
                            Toast.makeText(fragment.requireActivity(), 2131820590, Toast.LENGTH_SHORT).show();
                        }
                    } else if (fragment.lastMessage.equals("") || !fragment.lastMessage.equals(fragment.linkInput.getText().toString().trim())) {
                        fragment.lastMessage = fragment.linkInput.getText().toString().trim();
                        fragment.queueDownload(this.thumbnailUrl, fileNameFromUrl, "Image");
                    }
                }
                return;
            } else if (fragment.downloadHistory.isLoggedIn()) {
                String string8 = this.fragment.getString(2131821051);
                fragment.showInfoDialog(string8);
                return;
            }
            else if (!fragment.isDetached()) {

                // Otherwise a bottom sheet is inflated with three strings and three
                // OptionDialogClickListener buttons numbered 2, 0 and 1, each given the sheet.
                View viewfacebook_livePhotoDialog = View.inflate(fragment.requireActivity(), 2131492952, null);
                BottomSheetDialog orLivePhotoDialog = new BottomSheetDialog(fragment.requireActivity());
                ((TextView) viewfacebook_livePhotoDialog.findViewById(2131297249)).setText(fragment.requireContext().getString(2131820802));
                ((TextView) viewfacebook_livePhotoDialog.findViewById(2131297250)).setText(fragment.requireContext().getString(2131820806));
                ((TextView) viewfacebook_livePhotoDialog.findViewById(2131297251)).setText(fragment.requireContext().getString(2131820803));
                viewfacebook_livePhotoDialog.findViewById(2131296494).setVisibility(View.GONE);
                viewfacebook_livePhotoDialog.findViewById(2131296493).setVisibility(View.VISIBLE);
                viewfacebook_livePhotoDialog.findViewById(2131296498).setOnClickListener(new OptionDialogClickListener(fragment, orLivePhotoDialog, 2));
                viewfacebook_livePhotoDialog.findViewById(2131296502).setOnClickListener(new OptionDialogClickListener(fragment, orLivePhotoDialog, 0));
                viewfacebook_livePhotoDialog.findViewById(2131296493).setOnClickListener(new OptionDialogClickListener(fragment, orLivePhotoDialog, 1));
                orLivePhotoDialog.setContentView(viewfacebook_livePhotoDialog);
                orLivePhotoDialog.show();
                return;
            } else {
            return;
        }


    }

    /**
     * Only stores the fragment; nothing is read from it until onPreExecute and doInBackground run.
     */
    public FacebookVideoTask(FacebookDownloadFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Hidden again in onPostExecute, except when the fragment is detached.
        fragment.loadingAnimation.setVisibility(View.VISIBLE);
    }


}
