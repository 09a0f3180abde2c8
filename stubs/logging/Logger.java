// Stand-in for Firestore's util.Logger (debug logging).
package logging;

public class Logger {
    public static void debug(String tag, String format, Object... args) {
    }
}
