// Stand-in for Firestore's multi-database component (a = instances by database name; b..f = what a new instance is built from).
package e5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final Map<String, Object> a = new HashMap<>();
    public final x4.g_2 b;
    public final Context c;
    public final Object d = null;
    public final Object e = null;
    public final Object f = new m5.j_2();

    public h_2(Context context, x4.g_2 app) {
        this.c = context;
        this.b = app;
    }
}
