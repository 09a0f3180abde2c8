// Stand-in for Play Billing's shaded element null check (ImmutableList.of), which R8 placed under this name.
package com.bumptech.glide;

public class c_2 {
    public static void b(int size, Object[] elements) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
