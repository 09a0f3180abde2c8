// Stand-in for AdMob's debug-logging state (read by its debug-logging broadcast receiver).
package adutil;

public class DebugLoggingState {
    public static final Object lock = new Object();
    public static boolean enabled;
    public static boolean upToDate;
}
