// Stand-in for the analytics client's Android setup (a = the setup lock; a(...) records the config it is given).
package M7;

import android.content.Context;

public class a_2 {
    public static final Object a = new Object();
    /** The config of the last setup. */
    public static b config;

    public static void a(Context context, b config) {
        a_2.config = config;
    }
}
