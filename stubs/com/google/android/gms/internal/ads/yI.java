// Stand-in for AdMob's bundled ExoPlayer DefaultTrackSelector track info factory.
package com.google.android.gms.internal.ads;

public interface yI {
    Qw m(int rendererIndex, ne group, int[] formatSupports);
}
