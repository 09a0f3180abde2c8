package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings helper: the premium flag, the count of free downloads used, and the
 * Instagram session (user_id, session_id, Cookies, csrf and the logged-in flag). Everything is kept
 * in the "ps" preferences that MyApplication also opens.
 */
public final class ConnectionChecker {
    public static final String PREFS_NAME = "ps";
    public static final String KEY_PREMIUM = "is_premium";
    public static final String KEY_DOWNLOAD_COUNT = "download_count";
    public static final String KEY_LOGGED_IN = "insta_logged_in";

    public final SharedPreferences prefs;

    public ConnectionChecker(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ConnectionChecker getInstance(Context context) {
        return new ConnectionChecker(context);
    }

    public static ConnectionChecker getSession(Context context) {
        return getInstance(context);
    }

    /** True once a subscription was found; billing sets it through setPremium. */
    public static boolean isPremium(Context context) {
        return getInstance(context).prefs.getBoolean(KEY_PREMIUM, false);
    }

    public static void setPremium(Context context, boolean premium) {
        getInstance(context).prefs.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    /** Downloads made so far; the free tier allows three. */
    public static Integer getDownloadCount(Context context) {
        return getInstance(context).prefs.getInt(KEY_DOWNLOAD_COUNT, 0);
    }

    public static void setDownloadCount(Context context, int count) {
        getInstance(context).prefs.edit().putInt(KEY_DOWNLOAD_COUNT, count).apply();
    }

    public boolean isLoggedIn() {
        return this.prefs.getBoolean(KEY_LOGGED_IN, false);
    }

    public void setLoggedIn(Boolean loggedIn) {
        this.prefs.edit().putBoolean(KEY_LOGGED_IN, loggedIn != null && loggedIn).apply();
    }

    public String getString(String key) {
        return this.prefs.getString(key, "");
    }

    public String get(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }
}
