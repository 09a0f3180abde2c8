// Stand-in for AdMob's queued request (v0 = drain the queue after it).
package com.google.android.gms.internal.ads;

public class Es {
    public boolean v0;
}
