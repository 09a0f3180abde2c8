// Stand-in for datatransport's SQLiteEventStore.Function, under the name ApiCallbacks uses.
package app.database;

public interface DatabaseFunction {
    Object apply(Object input);
}
