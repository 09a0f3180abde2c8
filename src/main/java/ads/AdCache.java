package ads;

/**
 * Holds the one preloaded interstitial. The load listener fills it; showing or failing clears it.
 */
public final class AdCache {
    public static N2.a_2 interstitialAd;

    private AdCache() {
    }
}
