// Stand-in for AdMob's InterstitialAd: loads never fill, so the callback's failure path runs.
package N2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 extends p5.a {
    /** load */
    public static void a(Activity activity, String adUnitId, B2.e_2 request, D2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(B2.k.noFill()));
    }
}
