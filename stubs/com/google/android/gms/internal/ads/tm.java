// Stand-in for AdMob's internal request state (J = done).
package com.google.android.gms.internal.ads;

public class tm {
    public boolean J;
}
