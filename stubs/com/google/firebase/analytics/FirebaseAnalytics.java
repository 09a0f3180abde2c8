// Stand-in for FirebaseAnalytics: events are recorded locally (kept in order and written to the log).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The events logged so far: name, then its parameters. */
    public final List<Object[]> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Object[]{name, params});
        }
        Log.i("FA", "Logging event: " + name + " " + params);
    }
}
