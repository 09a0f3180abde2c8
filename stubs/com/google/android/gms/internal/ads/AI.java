// Stand-in for AdMob's bundled ExoPlayer video track info.
package com.google.android.gms.internal.ads;

public class AI {
    public AI(int rendererIndex, ne group, int trackIndex, vI parameters, int support, boolean withinMaxPixels) {
    }
}
