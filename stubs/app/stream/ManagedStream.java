// Stand-in for Firestore's remote.AbstractStream (state, listener, health-check timer on the async queue).
package app.stream;

public class ManagedStream {
    public static final long TIMEOUT = 10000L;
    public StreamState state = StreamState.Initial;
    public final Listener helper = new Listener();
    public Object retryTask;
    public final Queue scheduler = new Queue();
    public final int id = 0;

    public void start() {
        state = StreamState.Starting;
    }

    public boolean isStarted() {
        return state == StreamState.Starting || state == StreamState.Backoff || isHealthy();
    }

    public boolean isHealthy() {
        return state == StreamState.Open || state == StreamState.Healthy;
    }

    /** The stream's callback (onOpen). */
    public static class Listener {
        public void onOpen() {
        }
    }

    /** The stream's async queue (schedule = enqueueAfterDelay). */
    public static class Queue {
        public Object schedule(int timerId, long delayMs, Runnable task) {
            return task;
        }
    }
}
