/*
 * Tracks one full-screen ad from show to dismissal. Showing it empties AdCache.interstitialAd and
 * sets AppOpenManager.isFullScreenShowing, which keeps AppOpenManager.onStart from acting. A
 * failed show or a dismissal calls the optional ActionListener before clearing the cache and the
 * flag, so the listener still sees the flag as it was. Only a dismissal also flags the splash ad
 * as shown full screen and starts a fresh interstitial load into AdCache through
 * InterstitialLoadListener.
 */
package elverix.vidmate.video.downloader.util;

import android.app.Activity;

import listener.ActionListener;

import ads.AdCache;

import elverix.vidmate.video.downloader.activity.SplashActivity;

public final class InterstitialDismissCallback extends B2.j_2 {

    public final Activity activity;
    public final ActionListener callback;

    public InterstitialDismissCallback(ActionListener actionListener, Activity activity) {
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
        AdCache.interstitialAd = null;
        MyApplication.adManager.isFullScreenShowing = Boolean.FALSE;
        SplashActivity.Companion.setSplashAdShowFullScreen(true);
        Activity activity = this.activity;
        // The stored id is used when present; otherwise the bundled resource string is.
        String adId = MyApplication.prefs.getString("Admob_interstitial_Id", MyApplication.instance.getString(2131820577));
        p1.c_2 factory = new p1.c_2(2);
        B2.e_2 request = new B2.e_2(factory);
        N2.a_2.a(activity, adId, request, new InterstitialLoadListener());
    }
}
