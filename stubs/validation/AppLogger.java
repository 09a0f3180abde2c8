// Stand-in for Firestore's util.Assert (check = hardAssert: throws when the condition is false).
package validation;

public class AppLogger {
    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(String.format(format, args));
        }
    }
}
