// Stand-in for AdMob's native ad implementation (c = icon image); never built, as ads never fill.
package com.google.android.gms.internal.ads;

public abstract class rb extends R2.c_2 implements ads.NativeAdWrapper, nativead.NativeAdWrapper, nativeads.NativeAdWrapper {
    public c2.b c;
}
