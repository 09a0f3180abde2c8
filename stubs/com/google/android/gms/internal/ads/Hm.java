// Stand-in for AdMob's internal URL pinger (y = its result sink).
package com.google.android.gms.internal.ads;

public class Hm {
    public final L2.r_2 y = new L2.r_2();
}
