// Stand-in for AdMob's internal two-string callback target.
package com.google.android.gms.internal.ads;

public class aj {
    public void f(String first, String second) {
    }
}
