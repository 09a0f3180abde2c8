// Stand-in for AdMob's audio-output state holder (written by its broadcast receiver).
package com.google.android.gms.internal.ads;

public class I_2 {
    public static int c;
}
