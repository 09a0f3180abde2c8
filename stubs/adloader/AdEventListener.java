// Stand-in for AdMob's AdListener as ExitActivity and TwitterActivity name it.
package adloader;

public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError loadAdError) {
    }

    public void onAdFailedToLoad(AdLoadError loadAdError) {
    }
}
