package app.tags;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import elverix.vidmate.video.downloader.hashtag.ActivityHashTagDetails;

import logging.AppLogger;

/**
 * Shared by the hashtag details screen's buttons; each tap puts the shown hashtags on the clipboard
 * (ready to paste in the app the button opens) and logs which hashtag set was used. The listener calls
 * it in every branch, the one that opens no app included, as the older DetailsActivity copies before
 * each share and on its copy button alone.
 */
public final class HashTagUtility {
    public final int kind;

    public HashTagUtility(int kind) {
        this.kind = kind;
    }

    public static void logHashTagClick(ActivityHashTagDetails activity, String hashTag) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("hashtags", hashTag));
        AppLogger.logEvent("hashtag_click", hashTag);
    }
}
