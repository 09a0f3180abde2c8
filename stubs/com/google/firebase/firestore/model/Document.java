// Stand-in for Firestore's Document (e = its fields).
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

public class Document {
    public final ObjectValue e;

    public Document(Value fields) {
        this.e = new ObjectValue(fields);
    }
}
