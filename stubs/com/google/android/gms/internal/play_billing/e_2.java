// Stand-in for Play Billing's shaded ImmutableList (t = copyOf).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class e_2 extends AbstractList<Object> {
    private final List<Object> elements;

    private e_2(Collection<?> elements) {
        this.elements = new ArrayList<>(elements);
    }

    /**
     * Accepts null elements, while Guava's copyOf throws NullPointerException on any.
     */
    public static e_2 t(Collection<?> elements) {
        return new e_2(elements);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public c_2 iterator() {
        return new c_2(elements.iterator());
    }
}
