// Stand-in for UMP's main-thread check.
package t3;

import android.os.Looper;

public class v_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
    }
}
