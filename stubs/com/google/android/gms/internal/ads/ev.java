// Stand-in for AdMob's bundled ExoPlayer DataSource.Factory (a_4 = create).
package com.google.android.gms.internal.ads;

public interface ev {
    jv a_4();
}
