package ads;

import android.app.Activity;

import elverix.vidmate.video.downloader.util.InterstitialDismissCallback;

import listener.ActionListener;

import prefs.ConnectionChecker;

/**
 * Shows the cached interstitial before the caller's next step. With the placement disabled, for a
 * premium user, or with no ad loaded, the next step runs at once.
 */
public final class MyAdManager {

    private MyAdManager() {
    }

    public static void showInterstitialAd(Activity activity, boolean enabled, ActionListener listener) {
        N2.a_2 ad = AdCache.interstitialAd;
        if (enabled && ad != null && !ConnectionChecker.isPremium(activity)) {
            ad.setFullScreenContentCallback(new InterstitialDismissCallback(listener, activity));
            ad.e(activity);
        } else if (listener != null) {
            listener.onFinished();
        }
    }
}
