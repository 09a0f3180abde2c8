// Stand-in for AdMob's shaded ImmutableList.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Arrays;

public class Qw extends AbstractList<Object> {
    private final Object[] elements;

    Qw(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    /**
     * Copies the array; Guava wraps it without copying.
     */
    static Qw of(int size, Object[] elements) {
        return new Qw(Arrays.copyOf(elements, size));
    }
}
