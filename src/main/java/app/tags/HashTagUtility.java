package app.tags;

import elverix.vidmate.video.downloader.hashtag.ActivityHashTagDetails;

import logging.AppLogger;

/**
 * Shared by the hashtag screen's buttons; each tap logs which hashtag set was used.
 */
public final class HashTagUtility {
    public final int kind;

    public HashTagUtility(int kind) {
        this.kind = kind;
    }

    public static void logHashTagClick(ActivityHashTagDetails activity, String hashTag) {
        AppLogger.logEvent("hashtag_click", hashTag);
    }
}
