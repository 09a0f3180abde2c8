// Stand-in for AdMob's AdLoadCallback (app-open and interstitial load callbacks).
package D2;

public abstract class a_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdLoaded(b appOpenAd) {
    }

    public void onAdFailedToLoad(B2.k loadAdError) {
    }
}
