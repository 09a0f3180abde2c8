// Stand-in for Firestore's ObjectValue (b = the fields as one map value).
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

public class ObjectValue {
    private final Value value;

    ObjectValue(Value value) {
        this.value = value;
    }

    public Value b() {
        return value;
    }
}
