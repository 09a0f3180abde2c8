// Stand-in for AdMob's internal load error.
package com.google.android.gms.internal.ads;

public class D3_2 {
    private final String message;

    public D3_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
