package app.stream;

import validation.AppLogger;

/**
 * Runs one of two stream jobs: kind 0 restarts a stream after its backoff,
 * any other kind marks an open stream as healthy.
 */
public final class StreamRetryTask implements Runnable {

    public final int kind;
    public final ManagedStream stream;

    public StreamRetryTask(ManagedStream stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                AppLogger.check(this.stream.state == StreamState.Backoff, "State should still be backoff but was %s", this.stream.state);
                // Backoff is swapped for Initial before start() is called, and the check
                // afterwards confirms that the restart actually took hold.
                this.stream.state = StreamState.Initial;
                this.stream.start();
                AppLogger.check(this.stream.isStarted(), "Stream should have started");
                return;
            default:
                // A stream that is not yet healthy keeps its current state, and this job then does
                // nothing more.
                if (this.stream.isHealthy()) {
                    this.stream.state = StreamState.Healthy;
                    return;
                }
                return;
        }
    }
}
