/*
 * Reacts to one full-screen ad show by keeping AdCache.interstitialAd and
 * AppOpenManager.isFullScreenShowing in step, so AppOpenManager.onStart stays idle while the ad
 * covers the screen. On a failed show or a dismissal, the optional ActionListener runs first, and
 * then the cache is cleared and the flag reset. A dismissal also marks the splash ad as shown and
 * requests the next interstitial, which InterstitialLoadListener puts back into AdCache.
 */
package elverix.vidmate.video.downloader.util;

import android.app.Activity;

import listener.ActionListener;

import ads.AdCache;

import elverix.vidmate.video.downloader.activity.SplashActivity;

public final class AppOpenDismissCallback extends B2.j_2 {

    public final Activity activity;
    public final ActionListener callback;

    public AppOpenDismissCallback(ActionListener actionListener, Activity activity) {
        this.callback = actionListener;
        this.activity = activity;
    }

    @Override // B2.j_2
    public final void onAdShowedFullScreenContent() {
        // Cleared once the ad is up, so AdCache holds no interstitial until the reload requested
        // on dismissal succeeds.
        AdCache.interstitialAd = null;
        MyApplication.adManager.isFullScreenShowing = Boolean.TRUE;
    }

    @Override // B2.j_2
    public final void onAdFailedToShowFullScreenContent(B2.a_2 adError) {
        ActionListener actionListener = this.callback;
        if (actionListener != null) {
            actionListener.onFinished();
        }
        AdCache.interstitialAd = null;
        MyApplication.adManager.isFullScreenShowing = Boolean.FALSE;
    }

    @Override // B2.j_2
    public final void onAdDismissedFullScreenContent() {
        ActionListener actionListener = this.callback;
        if (actionListener != null) {
            actionListener.onFinished();
        }
        AdCache.interstitialAd = null;
        MyApplication.adManager.isFullScreenShowing = Boolean.FALSE;
        SplashActivity.Companion.setSplashAdShowFullScreen(true);
        Activity activity = this.activity;
        String adId = MyApplication.prefs.getString("Admob_interstitial_Id", MyApplication.instance.getString(2131820577));
        p1.c_2 factory = new p1.c_2(2);
        B2.e_2 request = new B2.e_2(factory);
        N2.a_2.a(activity, adId, request, new InterstitialLoadListener());
    }
}
