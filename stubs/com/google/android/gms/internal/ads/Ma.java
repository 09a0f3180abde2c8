// Stand-in for AdMob's mediation adapter wrapper (h = the adapter).
package com.google.android.gms.internal.ads;

public class Ma {
    public Object h;
}
