// Stand-in for AdMob's InterstitialAd (show, setFullScreenContentCallback).
package p5;

import android.app.Activity;

public abstract class a {
    /** show */
    public abstract void e(Activity activity);

    /** setFullScreenContentCallback */
    public void setFullScreenContentCallback(B2.j_2 callback) {
    }
}
