// Stand-in for Play Billing's shaded unmodifiable iterator.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public class c_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    c_2(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
