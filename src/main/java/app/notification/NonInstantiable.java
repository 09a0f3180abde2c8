package app.notification;

import d9.e_2;

public final class NonInstantiable {

    private NonInstantiable() {
    }

    /**
     * The argument is ignored; it only selects this public overload.
     */
    public NonInstantiable(e_2 marker) {
        this();
    }
}
