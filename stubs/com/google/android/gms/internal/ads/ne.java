// Stand-in for AdMob's bundled ExoPlayer TrackGroup (a = length, d = formats).
package com.google.android.gms.internal.ads;

public class ne {
    public final int a;
    public final x0_2[] d;

    public ne(x0_2... formats) {
        this.a = formats.length;
        this.d = formats;
    }
}
