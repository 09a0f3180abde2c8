// Stand-in for datatransport's SQLiteEventStore under its R8 name (g = runCriticalSection).
package x2;

public class j_2 implements y2.c_2 {
    public Object g(Runnable criticalSection) {
        criticalSection.run();
        return null;
    }
}
