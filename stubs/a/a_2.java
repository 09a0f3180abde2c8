// Stand-in for Firebase's Preconditions as SplashActivity reaches it (d = checkNotNull with a message).
package a;

public class a_2 {
    public static Object d(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
