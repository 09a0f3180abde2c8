// Stand-in for AdMob's AdLoader.Builder as ExitActivity names it.
package adloader;

import android.content.Context;

public class LoaderBuilder {
    private final Context context;
    private AdEventListener listener;

    public LoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    /** The listener would get a loaded ad; the stand-in never fills. */
    public LoaderBuilder forNativeAd(R2.b nativeAdListener) {
        return this;
    }

    public LoaderBuilder withAdListener(AdEventListener adListener) {
        this.listener = adListener;
        return this;
    }

    public LoaderHandle build() {
        AdEventListener adListener = listener;
        return new LoaderHandle(context, () -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
