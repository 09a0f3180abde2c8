// Stand-in for AdMob's AdLoader.Builder as ActivityWebBrowser names it.
package adloading;

import android.content.Context;

import adloader.NativeAdLoader;

public class NativeLoaderBuilder {
    private final Context context;
    private AdEventListener listener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    /** The listener would get a loaded ad; the stand-in never fills. */
    public NativeLoaderBuilder setNativeAdCallback(R2.b nativeAdListener) {
        return this;
    }

    public NativeLoaderBuilder setAdEventListener(AdEventListener adListener) {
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
