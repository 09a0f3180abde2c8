// Stand-in for datatransport's PriorityMapping (valueOf: stored int to priority), under the name ApiCallbacks uses.
package app.priority;

public class PriorityMapping {
    public static Integer valueOf(int value) {
        return value;
    }
}
