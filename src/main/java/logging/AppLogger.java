package logging;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * The app's event log: screens call it from onCreate with their own name, the splash with its ad
 * and remote-config events. Each call becomes one named event with its value.
 */
public final class AppLogger {
    public static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void logEvent(String event, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        record(event, params);
    }

    public static void log(String event, String value) {
        logEvent(event, value);
    }

    public static void logScreenView(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass);
        record("screen_view", params);
    }

    private static void record(String event, Bundle params) {
        Log.d(TAG, event + " " + params);
        FirebaseAnalytics.getInstance(MyApplication.instance).logEvent(event, params);
    }
}
