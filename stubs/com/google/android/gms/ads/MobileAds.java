// Stand-in for AdMob's MobileAds: initialisation completes at once (there is no ad server to reach).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** initialize */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        G2.a_2 status = new G2.a_2() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
