// Stand-in for FirebaseCrashlytics: registered with FirebaseApp; it sends nothing anywhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
}
