// Stand-in for Play Billing's shaded ImmutableList factory (r = the first size elements as a list).
package t4;

import java.util.Arrays;

public class d_2 {
    public static h_2 r(int size, Object[] elements) {
        return new h_2(Arrays.copyOf(elements, size));
    }
}
