// Stand-in for AdMob's InterstitialAd (show).
package p5;

import android.app.Activity;

public abstract class a {
    /** show */
    public abstract void e(Activity activity);
}
