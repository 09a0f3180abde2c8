// Stand-in for AdMob's bundled ExoPlayer Format (r, s = width and height; a = pixel count).
package com.google.android.gms.internal.ads;

public class x0_2 {
    public int r = -1;
    public int s = -1;

    public int a() {
        return r == -1 || s == -1 ? -1 : r * s;
    }
}
