// Stand-in for AdMob's internal holder (the int selects its kind).
package com.google.android.gms.internal.ads;

public class Sm {
    public Sm(int kind) {
    }
}
