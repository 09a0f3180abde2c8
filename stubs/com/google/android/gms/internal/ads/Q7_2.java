// Stand-in for AdMob's "load on a background thread" flag holder (off).
package com.google.android.gms.internal.ads;

public class Q7_2 {
    public static final p7_2 c = new p7_2(Boolean.FALSE);
}
