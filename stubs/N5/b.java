// Stand-in for datatransport's DefaultScheduler critical section under its R8 name (kind 7 persists the event).
package N5;

public class b implements Runnable {
    public b(Object scheduler, Object transportContext, Object event, int kind) {
    }

    @Override
    public void run() {
    }
}
