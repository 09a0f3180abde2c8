// Stand-in for Firebase Installations' registrar (a = build its component).
package com.google.firebase.installations;

import android.content.Context;

import app.registry.RetrofitBuilder;

public class FirebaseInstallationsRegistrar {
    public static Object a(RetrofitBuilder container) {
        return new FirebaseInstallations(container.get(Context.class));
    }

    /** The installations component; it registers nothing without the backend. */
    public static final class FirebaseInstallations {
        public final Context context;

        FirebaseInstallations(Context context) {
            this.context = context;
        }
    }
}
