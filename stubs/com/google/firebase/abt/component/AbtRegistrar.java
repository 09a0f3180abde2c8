// Stand-in for Firebase A/B Testing's registrar (a = build its component).
package com.google.firebase.abt.component;

import android.content.Context;

import app.registry.RetrofitBuilder;

public class AbtRegistrar {
    public static Object a(RetrofitBuilder container) {
        return new AbtComponent(container.get(Context.class));
    }

    /** The A/B Testing component; nothing is fetched without the backend. */
    public static final class AbtComponent {
        public final Context context;

        AbtComponent(Context context) {
            this.context = context;
        }
    }
}
