// Stand-in for AdMob's AdLoader.Builder as ActivityHashTagSubCategory names it.
package ads;

import android.content.Context;

import adlisten.AdEventListener;
import adlisten.AdLoadError;

public class NativeLoaderBuilder {
    private final Context context;
    private AdEventListener listener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    /** The listener would get a loaded ad; the stand-in never fills. */
    public NativeLoaderBuilder setNativeCallback(R2.b nativeAdListener) {
        return this;
    }

    public NativeLoaderBuilder setListener(AdEventListener adListener) {
        this.listener = adListener;
        return this;
    }

    public NativeLoader build() {
        AdEventListener adListener = listener;
        return new NativeLoader(context, () -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new AdLoadError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
