/*
 * Handles callbacks for one full-screen ad. When it appears, AdCache.interstitialAd is emptied and
 * AppOpenManager.isFullScreenShowing set, so no on-resume ad is used over it. When it fails or is
 * dismissed, the optional ActionListener runs, then the cache and flag are cleared. After a
 * dismissal it also calls SplashActivity's setSplashAdShowFullScreen(true) and requests a
 * replacement interstitial, which InterstitialLoadListener stores in AdCache for the next show.
 */
package elverix.vidmate.video.downloader.util;

import android.app.Activity;

import listener.ActionListener;

import ads.AdCache;

import elverix.vidmate.video.downloader.activity.SplashActivity;

public final class SplashDismissCallback extends B2.j_2 {

    public final Activity activity;
    public final ActionListener callback;

    public SplashDismissCallback(ActionListener actionListener, Activity activity) {
        this.callback = actionListener;
        this.activity = activity;
    }

    @Override // B2.j_2
    public final void onAdShowedFullScreenContent() {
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
        // Reset after the listener runs, so onFinished still sees the TRUE set when the ad
        // appeared.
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
