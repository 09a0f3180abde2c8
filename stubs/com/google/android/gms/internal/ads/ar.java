// Stand-in for AdMob's bundled ExoPlayer Util (a = SDK_INT).
package com.google.android.gms.internal.ads;

public class ar {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
