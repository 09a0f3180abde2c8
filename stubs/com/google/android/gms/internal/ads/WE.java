// Stand-in for AdMob's bundled ExoPlayer loaded-event payload.
package com.google.android.gms.internal.ads;

public class WE {
}
