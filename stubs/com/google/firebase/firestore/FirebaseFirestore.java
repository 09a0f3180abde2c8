// Stand-in for FirebaseFirestore (b = newInstance, a = the app's collection, h = its client).
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;

public class FirebaseFirestore {
    public final FirestoreClient h;

    private FirebaseFirestore(Context context) {
        this.h = new FirestoreClient(context);
    }

    public static FirebaseFirestore b(Context context, x4.g_2 app, Object authProvider, Object appCheckProvider, m5.j_2 metadataProvider) {
        return new FirebaseFirestore(context);
    }

    /** The collection the app reads its settings from. */
    public CollectionReference a() {
        return new CollectionReference(new Query(), this);
    }
}
