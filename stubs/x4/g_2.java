// Stand-in for FirebaseApp under its R8 name (c = getInstance, b = get a component).
package x4;

import app.registry.RetrofitBuilder;

public class g_2 {
    protected final RetrofitBuilder components = new RetrofitBuilder();

    public static g_2 c() {
        return com.google.firebase.FirebaseApp.getInstance();
    }

    public Object b(Class<?> type) {
        return components.get(type);
    }
}
