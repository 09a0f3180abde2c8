// Stand-in for a Firebase-internal timer owner (reset clears its pending timer).
package timers;

public class IncludeMap {
    public void reset() {
    }
}
