// Stand-in for AdMob's BaseAdView as ActivityHashTag names it: loads never fill, so the listener's failure callback runs.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adlisten.AdEventListener;
import adlisten.AdLoadError;

public abstract class BannerViewBase extends FrameLayout {
    private AdEventListener listener;

    public BannerViewBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
    }

    public void setAdListener(AdEventListener adListener) {
        this.listener = adListener;
    }

    /** The answer is posted, so a listener set right after this call still hears it. */
    public void loadAd(AdRequestData request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdLoadError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
