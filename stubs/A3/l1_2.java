// Stand-in for UMP's consent-info update task: the update succeeds; a listener that is UMP's success listener hears it on the main thread.
package A3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import q4.a_2;

public class l1_2 implements Runnable {
    private final Object successListener;

    public l1_2(t3.c_2 component, Activity activity, i4.b params, Object successListener, Object failureListener, int kind, boolean unused) {
        this.successListener = successListener;
    }

    @Override
    public void run() {
        if (successListener instanceof a_2.OnConsentInfoUpdateSuccessListener) {
            new Handler(Looper.getMainLooper()).post(((a_2.OnConsentInfoUpdateSuccessListener) successListener)::onConsentInfoUpdateSuccess);
        }
    }
}
