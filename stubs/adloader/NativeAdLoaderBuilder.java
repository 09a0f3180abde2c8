// Stand-in for AdMob's AdLoader.Builder as FacebookActivity and TwitterActivity name it.
package adloader;

import android.content.Context;

public class NativeAdLoaderBuilder {
    private final Context context;
    private AdEventListener listener;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    /** The listener would get a loaded ad; the stand-in never fills. */
    public NativeAdLoaderBuilder setNativeAdListener(R2.b nativeAdListener) {
        return this;
    }

    public NativeAdLoaderBuilder setAdListener(AdEventListener adListener) {
        this.listener = adListener;
        return this;
    }

    public NativeAdLoader build() {
        AdEventListener adListener = listener;
        return new NativeAdLoader(context, () -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new AdLoadError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
