package brimelio.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pending events, sent to the host in one batch by flush(). The field names are the ones
 * FlushTimerTask reads: a = config, e = executor, f = pending events, o = flushing.
 */
public final class BrimeLioQueue {
	public final M7.b a;
	public final ExecutorService e;
	public final List f = Collections.synchronizedList(new ArrayList());
	public final AtomicBoolean o = new AtomicBoolean(false);
	private final BrimeLioApi api;

	public BrimeLioQueue(M7.b config, BrimeLioApi api, ExecutorService executor) {
		this.a = config;
		this.api = api;
		this.e = executor;
	}

	/** Submits the task; a rejected submission is dropped. */
	public static void executeSafely(Runnable task, ExecutorService executor) {
		try {
			executor.submit(task);
		} catch (Throwable ignored) {
		}
	}

	/** Sends the pending events; they are removed only once the host accepted them. */
	public void flush() {
		try {
			List events;
			synchronized (f) {
				events = new ArrayList(f);
			}
			if (!events.isEmpty()) {
				api.batch(events);
				synchronized (f) {
					f.subList(0, events.size()).clear();
				}
			}
		} catch (Throwable error) {
			a.m.log("Flushing failed: " + error);
		} finally {
			o.set(false);
		}
	}
}
