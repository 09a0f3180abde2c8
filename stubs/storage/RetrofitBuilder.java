// Stand-in for Firebase Messaging's SharedPreferencesQueue (queue, prefs, key, separator), under the name TaskDispatcher uses.
package storage;

public class RetrofitBuilder {
    public Object queue;
    public Object prefs;
    public Object key;
    public Object separator;
}
