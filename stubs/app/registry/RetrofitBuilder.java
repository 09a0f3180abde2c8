// Stand-in for Firebase's ComponentContainer (the app's components by type), under the name ApiCallbacks uses.
package app.registry;

import java.util.HashMap;
import java.util.Map;

public class RetrofitBuilder {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }

    public void put(Class<?> type, Object component) {
        components.put(type, component);
    }
}
