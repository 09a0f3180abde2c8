// Stand-in for UMP's component (D = consent information, B = consent form manager, x = background executor, w = application); also Firestore's client start-up (e), which R8 merged into it.
package t3;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executors;

public class c_2 {
    private static c_2 instance;

    public final I_2 D;
    public final I_2 B;
    public final I_2 x;
    public final L2.x_2 w;
    public final I_2 C;
    public final e_2 E = new e_2();
    public final I_2 y;

    private c_2(Application application) {
        this.w = new L2.x_2(application);
        this.x = new I_2(new L2.x_2(Executors.newSingleThreadExecutor()));
        this.D = new I_2(new L2.x_2(new M(this)));
        this.B = new I_2(new L2.x_2(new k(new I_2(new L2.x_2(new d_2(this))))));
        this.C = new I_2(new L2.x_2(application));
        this.y = new I_2(new L2.x_2(application));
    }

    public static synchronized c_2 h(Context context) {
        if (instance == null) {
            instance = new c_2((Application) context.getApplicationContext());
        }
        return instance;
    }

    /** Firestore's client initialise; the Firestore stand-in needs no start-up. */
    public void e(Context context, f5.c_2 user, e5.g_2 settings) {
    }
}
