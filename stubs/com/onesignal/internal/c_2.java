// Stand-in for OneSignal's implementation: initialises with the app id and never receives a push.
package com.onesignal.internal;

import android.content.Context;
import android.util.Log;

public class c_2 {
    private String appId;

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
        Log.i("OneSignal", "initWithContext: " + appId);
    }
}
