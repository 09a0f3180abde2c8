// Stand-in for AdMob's internal one-argument callback.
package com.google.android.gms.internal.ads;

public interface Ri {
    void k(Object target);
}
