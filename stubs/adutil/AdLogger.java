// Stand-in for AdMob's client logger as ExitActivity names it.
package adutil;

import android.util.Log;

public class AdLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
