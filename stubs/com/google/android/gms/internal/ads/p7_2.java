// Stand-in for an AdMob client flag; every flag is off, so ads load on the calling thread.
package com.google.android.gms.internal.ads;

public class p7_2 {
    private final Boolean value;

    public p7_2(Boolean value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }

    public Object value() {
        return value;
    }

    /** AdMob's flag store: answers a flag's current value. */
    public static final class Store {
        public Object a(Object flag) {
            return ((p7_2) flag).t();
        }

        public Object get(Object flag) {
            return ((p7_2) flag).t();
        }

        public Object read(Object flag) {
            return ((p7_2) flag).t();
        }
    }
}
