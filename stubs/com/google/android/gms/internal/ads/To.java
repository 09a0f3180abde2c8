// Stand-in for AdMob's request queue strategy (c = completed, a = next, b = failed).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class To {
    private final ArrayDeque<Es> queue = new ArrayDeque<>();

    public void c(ep response, Es request) {
        queue.remove(request);
    }

    public Es a() {
        return queue.poll();
    }

    public void b(Es request) {
        queue.remove(request);
    }
}
