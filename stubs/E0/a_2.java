// Stand-in for Play core's logger (h = tag; g = info message).
package E0;

import android.util.Log;

import java.util.Locale;

public class a_2 {
    public final String h;

    public a_2(String tag) {
        this.h = tag;
    }

    public static String h(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void g(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", h(h, format, args));
        }
    }
}
