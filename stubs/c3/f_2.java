// Stand-in for Play services' GoogleApiAvailabilityLight (c = isGooglePlayServicesAvailable; here never available: 1 = SERVICE_MISSING).
package c3;

import android.content.Context;

public class f_2 {
    public int c(Context context, int minApkVersion) {
        return 1;
    }
}
