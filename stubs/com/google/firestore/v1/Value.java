// Stand-in for Firestore's Value proto, holding a value read from JSON (U = the map value).
package com.google.firestore.v1;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class Value {
    /** A String, Number, Boolean, JSONObject, JSONArray or JSONObject.NULL. */
    public final Object json;

    public Value(Object json) {
        this.json = json;
    }

    /** getMapValue */
    public MapValue U() {
        return new MapValue((JSONObject) json);
    }

    /** Firestore's MapValue (F = the fields by name). */
    public static final class MapValue {
        private final JSONObject fields;

        MapValue(JSONObject fields) {
            this.fields = fields;
        }

        public Map<String, Value> F() {
            Map<String, Value> map = new LinkedHashMap<>();
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, new Value(fields.opt(key)));
            }
            return map;
        }
    }
}
