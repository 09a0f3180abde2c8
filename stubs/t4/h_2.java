// Stand-in for Play Billing's shaded ImmutableList.
package t4;

import java.util.AbstractList;

public class h_2 extends AbstractList<Object> {
    private final Object[] elements;

    h_2(Object[] elements) {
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
}
