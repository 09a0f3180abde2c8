// Stand-in for AdMob's bundled ExoPlayer track selector parameters (a, b = viewport width and height, c = orientation may change).
package com.google.android.gms.internal.ads;

public class vI {
    public int a = Integer.MAX_VALUE;
    public int b = Integer.MAX_VALUE;
    public boolean c = true;
}
