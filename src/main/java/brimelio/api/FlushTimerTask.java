/*
 * Checks the flushing flag, then the event count, and submits flush through executeSafely on
 * current.e only after claiming the flag; an empty queue is skipped silently.
 */
package brimelio.api;

import java.util.TimerTask;

// Starts a flush when events are pending and no flush is running yet.
public final class FlushTimerTask extends TimerTask {
    public final BrimeLioQueue queue;

    public FlushTimerTask(BrimeLioQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        BrimeLioQueue current = this.queue;
        if (current.o.get()) {
			current.a.m.log("Queue is flushing.");
        } else {
            boolean hasEvents = current.f.size() >= 1;

			if (hasEvents) {
                // Claims the flag atomically in case a flush started after the first read.
                if (current.o.getAndSet(true)) {
                    current.a.m.log("Queue is flushing.");
                } else {
                    BrimeLioQueue.executeSafely(() -> current.flush(), current.e);
                }
            }
        }
    }
}
