// Stand-in for AdMob's DataSource that serves cached bytes, then its upstream.
package com.google.android.gms.internal.ads;

public class ue implements jv {
    public ue(qu cached, int length, jv upstream) {
    }
}
