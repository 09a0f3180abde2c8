// Stand-in for Firestore's UserDataWriter (f = turn a document's field values into plain Java values).
package B1;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class j_2 {
    public j_2(FirebaseFirestore firestore) {
    }

    public Map<String, Object> f(Map<String, Value> fields) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Value> entry : fields.entrySet()) {
            result.put(entry.getKey(), convert(entry.getValue().json));
        }
        return result;
    }

    private Object convert(Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.opt(i)));
            }
            return list;
        }
        if (json instanceof Number) {
            Number number = (Number) json;
            // A whole-valued number comes back as a Long, so a stored 2.0 reads as 2L, unlike
            // Firestore, which keeps a double field as a Double.
            return number.doubleValue() == number.longValue() ? (Object) number.longValue() : (Object) number.doubleValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
