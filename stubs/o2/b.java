// Stand-in for datatransport's CCT backend under its R8 name (a = decorate an event).
package o2;

public class b implements r2.g_2 {
    public q2.h_2 a(q2.h_2 event) {
        return event;
    }
}
