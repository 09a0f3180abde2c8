package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the one preloaded interstitial. The load listener fills it; showing or failing clears it.
 */
public final class AdCache {
    public static InterstitialAd interstitialAd;

    private AdCache() {
    }
}
