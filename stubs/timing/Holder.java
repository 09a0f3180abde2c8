// Stand-in for Firestore's AsyncQueue.DelayedTask (owner queue, scheduled future, task; cancel).
package timing;

import java.util.concurrent.ScheduledFuture;

public class Holder {
    public Object owner;
    public Object future;
    public Object task;

    public void cancel() {
        if (future != null) {
            ((ScheduledFuture) future).cancel(false);
        }
    }
}
