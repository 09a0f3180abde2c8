// Stand-in for Play services' Task: completes once with a result or an exception; listeners run on their executors.
package F3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class n_2 {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** addOnSuccessListener */
    public n_2 d(Executor executor, e_2 listener) {
        whenComplete(() -> executor.execute(() -> {
            if (exception == null) {
                listener.p(result);
            }
        }));
        return this;
    }

    /** addOnFailureListener */
    public n_2 c(Executor executor, d_2 listener) {
        whenComplete(() -> executor.execute(() -> {
            if (exception != null) {
                listener.y(exception);
            }
        }));
        return this;
    }

    /**
     * A null exception counts as success here, so a failure set with a null exception completes
     * with a null result, whereas Play services' Task rejects a null exception.
     */
    void complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                // A second completion throws a plain IllegalStateException, where Play services
                // throws its DuplicateTaskCompletionException subclass.
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
            notifyAll();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    /** Blocks until the task is complete; used by Tasks.await. */
    synchronized void await() throws InterruptedException {
        while (!complete) {
            wait();
        }
    }

    synchronized Object result() {
        return result;
    }

    synchronized Exception exception() {
        return exception;
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }
}
