// Stand-in for Firestore's CollectionReference (a = its query, b = the Firestore instance).
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.Query;

public class CollectionReference {
    public final Query a;
    public final FirebaseFirestore b;

    CollectionReference(Query query, FirebaseFirestore firestore) {
        this.a = query;
        this.b = firestore;
    }
}
