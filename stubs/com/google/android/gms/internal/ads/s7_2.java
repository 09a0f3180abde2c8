// Stand-in for AdMob's flag definitions (a = initialise for a context, ia = the background-load flag, off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class s7_2 {
    public static final p7_2 ia = new p7_2(Boolean.FALSE);

    public static void a(Context context) {
    }
}
