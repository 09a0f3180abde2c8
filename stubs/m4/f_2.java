// Stand-in for Play in-app update's AppUpdateManager implementation: the store reports no update available.
package m4;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class f_2 implements b {
    public final m_2 a = new m_2();
    public final Listeners b = new Listeners();
    public final Context c;

    public f_2(Context context) {
        this.c = context;
    }

    /** getAppUpdateInfo: UPDATE_NOT_AVAILABLE (1), install status UNKNOWN (0). */
    public F3.n_2 a() {
        F3.h_2 source = new F3.h_2();
        source.b(new a_2(1, 0));
        return source.a;
    }

    /** registerListener */
    public void b(o4.a_2 listener) {
        b.listeners.add(listener);
    }

    /** The registered install-state listeners (b = unregister). */
    public static final class Listeners {
        final List<o4.a_2> listeners = new ArrayList<>();

        public void b(o4.a_2 listener) {
            listeners.remove(listener);
        }
    }
}
