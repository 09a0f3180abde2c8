// Stand-in for AdMob's internal holder (the int selects its kind).
package com.google.android.gms.internal.ads;

public class Jl {
    public Jl(int kind, Sm holder) {
    }
}
