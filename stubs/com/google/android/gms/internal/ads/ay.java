// Stand-in for AdMob's bundled ExoPlayer track info factory.
package com.google.android.gms.internal.ads;

public interface ay {
    Qw m(int rendererIndex, ne group, int[] formatSupports);
}
