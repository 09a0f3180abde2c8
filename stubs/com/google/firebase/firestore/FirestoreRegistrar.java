// Stand-in for Firestore's registrar (a = build its multi-database component).
package com.google.firebase.firestore;

import android.content.Context;

import app.registry.RetrofitBuilder;

public class FirestoreRegistrar {
    public static Object a(RetrofitBuilder container) {
        return new e5.h_2(container.get(Context.class), container.get(x4.g_2.class));
    }
}
