/*
 * Class with only a private constructor plus a Kotlin marker overload that delegates to it.
 */
package app.notification;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonInstantiable {

    private NonInstantiable() {
    }

    public NonInstantiable(DefaultConstructorMarker marker) {
        this();
    }
}
