/*
 * Publishes a loaded interstitial to AdCache.interstitialAd. On a failed load it clears the cache
 * and resets AppOpenManager's isFullScreenShowing to false.
 */
package elverix.vidmate.video.downloader.util;

import ads.AdCache;

public final class InterstitialLoadListener extends D2.a_2 {

    @Override // D2.a_2
    public final void onAdLoaded(Object interstitialAd) {
        N2.a_2 it = (N2.a_2) interstitialAd;
        AdCache.interstitialAd = it;
    }

    @Override // D2.a_2
    public final void onAdFailedToLoad(B2.k loadAdError) {
        AdCache.interstitialAd = null;
        MyApplication.adManager.isFullScreenShowing = Boolean.FALSE;
    }
}
