// Stand-in for AdMob's AppOpenAd: loads never fill, so the callback's failure path runs.
package D2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class b {
    /** load */
    public static void a(Context context, String adUnitId, B2.e_2 request, a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(B2.k.noFill()));
    }

    /** show */
    public abstract void c(Activity activity);
}
