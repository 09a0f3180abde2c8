package elverix.vidmate.video.downloader.util;

/**
 * Follows the app-open ad shown when the app comes back to the front: while it shows no other
 * app-open ad starts; once it is gone (or could not show) it is dropped and the next one is
 * requested.
 */
public final class AppOpenShowCallback extends B2.j_2 {
    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(B2.a_2 adError) {
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.manager.loadAd();
    }
}
