// Stand-in for AdMob's AdListener as ActivityWebBrowser names it.
package adloading;

public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError loadAdError) {
    }
}
