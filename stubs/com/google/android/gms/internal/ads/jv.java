// Stand-in for AdMob's bundled ExoPlayer DataSource.
package com.google.android.gms.internal.ads;

public interface jv {
}
