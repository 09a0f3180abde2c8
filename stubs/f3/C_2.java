// Stand-in for Play services' Preconditions (i = checkNotNull).
package f3;

public class C_2 {
    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
