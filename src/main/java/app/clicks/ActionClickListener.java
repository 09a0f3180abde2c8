/*
 * Routes view clicks from many screens through one listener class. The action number given at
 * construction picks a branch, and the target is cast to whatever that branch needs, so each
 * creator must pair a number with a matching target. Most branches add one to the shared
 * AppUtils.clickCount before closing a screen, going back or opening another screen. The default
 * branch opens the system folder picker aimed at a statuses media folder and then starts the
 * permission screen.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.twitter.sdk.android.tweetui.internal.VideoControlView;

import java.io.File;

import app.dialogs.LoadingDialog;
import text.StringUtil;
import elverix.vidmate.video.downloader.activity.DpLoadingActivity;
import elverix.vidmate.video.downloader.activity.PremiumActivity;
import elverix.vidmate.video.downloader.activity.WpStatusPermissionActivity;
import elverix.vidmate.video.downloader.dpcreater.ActivityPreview;
import elverix.vidmate.video.downloader.dpcreater.Activity_DP_ScrollableTabs;
import elverix.vidmate.video.downloader.fragment.ImageViewFragment;
import elverix.vidmate.video.downloader.fragment.WhatsAppStatusFragment;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTag;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTagDetails;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTagSubCategory;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; numbers without their own case, such as 4, 5 and 11 to 13,
     * fall to the default branch.
     */
    public final int action;
    /**
     * Cast only when a click happens, to the type the chosen branch expects, so a mismatched
     * pairing fails there with ClassCastException rather than at construction.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                VideoViewHolder videoViewHolder = (VideoViewHolder) this.target;
                // The position is read at click time, not when the listener was made, so it
                // follows the item after moves; it is -1 (RecyclerView.NO_POSITION) if the holder
                // is no longer bound.
                DpLoadingActivity.onUserItemClick(videoViewHolder.adapter.callback.activity, view, videoViewHolder.getAdapterPosition());
                return;
            }
            case 1: {
                // Cases 1 to 3 come from the last page of each BannerPagerAdapter variant and act
                // the same; the adapter's context must be an Activity for the cast to hold.
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) this.target;
                AppUtils.clickCount++;
                ((Activity) bannerPagerAdapter.context).finish();
                return;
            }
            case 2: {
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) this.target;
                AppUtils.clickCount++;
                ((Activity) bannerPagerAdapter.context).finish();
                return;
            }
            case 3: {
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) this.target;
                AppUtils.clickCount++;
                ((Activity) bannerPagerAdapter.context).finish();
                return;
            }
            case 6:
                VideoControlView.a((VideoControlView) this.target, view);
                return;
            case 7:
                ((Context) this.target).startActivity(new Intent((Context) this.target, PremiumActivity.class));
                return;
            case 8:
                ((LoadingDialog) this.target).dismiss();
                return;
            case 9: {
                ActivityPreview activityPreview = (ActivityPreview) this.target;
                AppUtils.clickCount++;
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling, unlike case 10, which finishes its screen directly.
                activityPreview.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 10: {
                Activity activity = (Activity_DP_ScrollableTabs) this.target;
                AppUtils.clickCount++;
                activity.finish();
                return;
            }
            case 14: {
                ActivityHashTag activityHashTag = (ActivityHashTag) this.target;
                AppUtils.clickCount++;
                activityHashTag.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 15: {
                ActivityHashTagDetails activityHashTagDetails = (ActivityHashTagDetails) this.target;
                AppUtils.clickCount++;
                activityHashTagDetails.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 16: {
                ActivityHashTagSubCategory activityHashTagSubCategory = (ActivityHashTagSubCategory) this.target;
                AppUtils.clickCount++;
                activityHashTagSubCategory.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 17: {
                ImageViewFragment imageViewFragment = (ImageViewFragment) this.target;
                AppUtils.clickCount++;
                // Only a URL whose extension maps to a video MIME type reaches the host screen: a
                // URL ending in .mp4 gives mp4 and video/mp4, while a .jpg URL gives an image type
                // and the click only bumps the counter; no extension skips the lookup.
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(imageViewFragment.imageUrl);
                String mimeTypeFromExtension = fileExtensionFromUrl != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl) : null;
                if (mimeTypeFromExtension != null && mimeTypeFromExtension.contains("video")) {
                    imageViewFragment.hostActivity.onItemClick(imageViewFragment.imageUrl);
                    return;
                }
                return;
            }
            default: {
                WhatsAppStatusFragment statusFragment = (WhatsAppStatusFragment) this.target;
                // Looks for the statuses folder under Android/media first and otherwise uses the
                // path directly under external storage; each initialUri value is the matching
                // relative path with every / written as %2F.
                String statusPath = StringUtil.concat(new StringBuilder().append(Environment.getExternalStorageDirectory()),
                        File.separator, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
                String initialUri;
                if (new File(statusPath).isDirectory()) {
                    initialUri = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
                } else {
                    initialUri = "WhatsApp%2FMedia%2F.Statuses";
                }
                // Open the document tree picker at the statuses folder
                Intent intent;
                // From API level 29, the volume's own picker intent supplies a root URI in
                // INITIAL_URI; swapping /root/ for /document/ and appending %3A (an encoded colon)
                // plus the relative path makes a document URI inside that root, so a value ending
                // in /root/R becomes .../document/R%3A followed by the folder path. Below 29 the
                // extra carries only the relative path.
                if (Build.VERSION.SDK_INT >= 29) {
                    intent = ((StorageManager) statusFragment.requireActivity().getSystemService("storage")).getPrimaryStorageVolume()
                            .createOpenDocumentTreeIntent();
                    initialUri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString()
                            .replace("/root/", "/document/") + "%3A" + initialUri;
                } else {
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                }
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
                intent.addFlags(2);
                intent.addFlags(1);
                intent.addFlags(128);
                intent.addFlags(64);
                try {
                    // The picker's result returns to the fragment under request code 1011. If this
                    // launch throws, the exception is only printed and the permission screen is
                    // not started.
                    statusFragment.startActivityForResult(intent, 1011, null);
                    FragmentActivity activity = statusFragment.requireActivity();
                    statusFragment.startActivity(new Intent(activity, WpStatusPermissionActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
