// Stand-in for UMP's ConsentForm as the app's own load listener names it (the dismissed listener is q4.c).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, q4.c onConsentFormDismissedListener);
}
