/*
 * Stores a loaded ad in the owning AppOpenManager's appOpenAd, where onStart picks it up. A failed
 * load changes nothing, so the next onStart calls loadAd again.
 */
package elverix.vidmate.video.downloader.util;

public final class AppOpenLoadListener extends D2.a_2 {

    public final AppOpenManager manager;

    public AppOpenLoadListener(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override // D2.a_2
    public final void onAdLoaded(Object ad) {
        D2.b appOpenAd = (D2.b) ad;
        this.manager.appOpenAd = appOpenAd;
    }

    @Override // D2.a_2
    public final void onAdFailedToLoad(B2.k loadAdError) {
    }
}
