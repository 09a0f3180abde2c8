// Stand-in for AdMob's AdListener.
package B2;

public abstract class b {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(k loadAdError) {
    }
}
