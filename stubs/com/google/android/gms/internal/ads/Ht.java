// Stand-in for Play Billing's timeout task (kind 21 = an acknowledge call timed out), which R8 placed under this name.
package com.google.android.gms.internal.ads;

public class Ht implements Runnable {
    private final Object listener;

    public Ht(Object client, int kind, Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ((u1.k) listener).a(u1.r_2.k);
    }
}
