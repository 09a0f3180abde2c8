// Stand-in for Firestore's core Query (h = limit type, 1 = limit to first; a = order-by clauses).
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.List;

public class Query {
    public final int h = 1;
    public final List<Object> a = new ArrayList<>();
}
