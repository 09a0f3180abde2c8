// Stand-in for AdMob's AdLoader.Builder (native ads).
package B2;

import android.content.Context;

public class c_2 {
    private final Context context;
    private b listener;

    public c_2(Context context, String adUnitId) {
        this.context = context;
    }

    /** forNativeAd: the listener would get a loaded ad; the stand-in never fills. */
    public c_2 b(R2.b nativeAdListener) {
        return this;
    }

    /** withAdListener */
    public c_2 c(b adListener) {
        this.listener = adListener;
        return this;
    }

    /** build */
    public d_2 a() {
        b adListener = listener;
        return new d_2(context, () -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(k.noFill());
            }
        });
    }
}
