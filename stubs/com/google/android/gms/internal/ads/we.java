// Stand-in for AdMob's data source counter holder.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public class we {
    public static final AtomicInteger R = new AtomicInteger();
}
