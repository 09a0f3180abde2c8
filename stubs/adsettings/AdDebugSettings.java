// Stand-in for AdMob's debug settings refresh (nothing to refresh without the SDK).
package adsettings;

import android.content.Context;

public class AdDebugSettings {
    public static void update(Context context) {
    }
}
