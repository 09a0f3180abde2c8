// Stand-in for AdMob's in-memory DataSource over a byte array.
package com.google.android.gms.internal.ads;

public class qu implements jv {
    public final byte[] data;

    public qu(byte[] data) {
        this.data = data;
    }
}
