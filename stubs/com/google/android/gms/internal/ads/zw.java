// Stand-in for AdMob's shaded ImmutableList.asImmutableList.
package com.google.android.gms.internal.ads;

public class zw {
    public static Qw u(int size, Object[] elements) {
        return Qw.of(size, elements);
    }
}
