// Stand-in for datatransport's DefaultScheduler under its R8 name (c = backend registry, e = synchronization guard, f = its logger).
package v2;

import java.util.logging.Logger;

public class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public final r2.a_2 c = new r2.a_2();
    public final y2.c_2 e = new x2.j_2();
}
