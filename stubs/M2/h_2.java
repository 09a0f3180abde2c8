// Stand-in for AdMob's client logger.
package M2;

import android.util.Log;

public class h_2 {
    public static void d(String message) {
        Log.e("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message) {
        Log.w("Ads", message);
    }
}
