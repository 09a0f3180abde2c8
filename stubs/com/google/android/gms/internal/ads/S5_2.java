// Stand-in for AdMob's AppOpenAd implementation (b.h holds the full-screen callback).
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class S5_2 extends D2.b {
    public final Callbacks b = new Callbacks();

    /** Showing an ad that can't be shown reports "failed to show", so the flow goes on. */
    @Override
    public void c(Activity activity) {
        if (b.h != null) {
            b.h.onAdFailedToShowFullScreenContent(new B2.a_2(0, "The ad can't be shown.", "com.google.android.gms.ads"));
        }
    }

    public static final class Callbacks {
        public B2.j_2 h;
    }
}
