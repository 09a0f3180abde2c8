// Stand-in for AdMob's shaded ImmutableCollection.Builder.expandedCapacity.
package com.google.android.gms.internal.ads;

public class tw {
    /**
     * Guava rounds a short capacity up to a power of two and clamps overflow; this does neither.
     */
    public static int d(int oldCapacity, int minCapacity) {
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
