// Stand-in for Firebase Performance's registrar (a = build its component).
package com.google.firebase.perf;

import android.content.Context;

import app.registry.RetrofitBuilder;

public class FirebasePerfRegistrar {
    public static Object a(RetrofitBuilder container) {
        return new FirebasePerformance(container.get(Context.class));
    }

    /** The performance component; it sends no traces. */
    public static final class FirebasePerformance {
        public final Context context;

        FirebasePerformance(Context context) {
            this.context = context;
        }
    }
}
