// Stand-in for AdMob's banner AdView: loads never fill, so the listener's failure callback runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adlisten.AdEventListener;
import adlisten.AdLoadError;

public class AdView extends FrameLayout {
    private AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdEventListener adListener) {
        this.listener = adListener;
    }

    /** The answer is posted, so a listener set right after this call still hears it. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdLoadError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
