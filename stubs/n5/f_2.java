// Stand-in for Firestore's AsyncQueue (v = enqueueAndForget: runs the task on the queue's own thread).
package n5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirestoreWorker");
        thread.setDaemon(true);
        return thread;
    });

    public void v(Runnable task) {
        executor.execute(task);
    }
}
