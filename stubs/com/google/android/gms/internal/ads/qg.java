// Stand-in for AdMob's bundled ExoPlayer event payload.
package com.google.android.gms.internal.ads;

public class qg {
}
