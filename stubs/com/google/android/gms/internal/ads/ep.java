// Stand-in for AdMob's internal request response.
package com.google.android.gms.internal.ads;

public class ep {
}
