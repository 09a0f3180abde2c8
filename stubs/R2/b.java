// Stand-in for AdMob's NativeAd.OnNativeAdLoadedListener.
package R2;

import com.google.android.gms.internal.ads.rb;

public interface b {
    /** onNativeAdLoaded */
    void d(rb nativeAd);
}
