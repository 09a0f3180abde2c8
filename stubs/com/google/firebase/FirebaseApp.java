// Stand-in for FirebaseApp: initialising registers the components the app reads (Crashlytics, Firestore, Installations, ABT, Performance).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

public class FirebaseApp extends x4.g_2 {
    private static FirebaseApp instance;

    private FirebaseApp(Context context) {
        components.put(Context.class, context);
        components.put(x4.g_2.class, this);
        components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics());
        components.put(FirebaseInstallationsRegistrar.FirebaseInstallations.class, FirebaseInstallationsRegistrar.a(components));
        components.put(AbtRegistrar.AbtComponent.class, AbtRegistrar.a(components));
        components.put(e5.h_2.class, FirestoreRegistrar.a(components));
        components.put(FirebasePerfRegistrar.FirebasePerformance.class, FirebasePerfRegistrar.a(components));
    }

    /**
     * Reads no FirebaseOptions, so it always returns an app, while the real call returns null when
     * none can be loaded from resources.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return components.get(type);
    }
}
