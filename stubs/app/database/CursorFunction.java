// Stand-in for datatransport's SQLiteEventStore.Function (its cursor use), under the name ApiCallbacks uses.
package app.database;

public interface CursorFunction extends DatabaseFunction {
}
