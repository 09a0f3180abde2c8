/*
 * Runs one of three jobs chosen by mode, with its four arguments kept as untyped fields and cast
 * back inside run. Mode 0 loads feature flags: it stops when the network check reports no
 * connection or when another load already holds the loading flag. Otherwise it asks for a decide
 * response, updates flags, payloads and recording settings under a lock, then persists flags and
 * payloads. Mode 1 hands a context, a value derived from its source, and a listener to its target,
 * and every other mode looks up a backend for an event and reports the outcome through a callback.
 */
package brimelio.api;

import android.content.Context;

import com.brimelio.internal.BrimeLioDecideResponse;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BrimeLioTask implements Runnable {
	public final int mode;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Mode comes last, and the four objects must have the types that run casts them to for that
	 * mode, or run throws ClassCastException.
	 */
	public BrimeLioTask(final Object first, final Object second, final Object third, final Object fourth, final int mode) {
		this.mode = mode;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void run() {
		String reason;
		switch (this.mode) {
			// Loads the feature flags and stores the result.
			case 0: {
				final BrimeLioFeatureFlags flags = (BrimeLioFeatureFlags) this.first;
				final String distinctId = (String) this.second;
				final String anonymousId = (String) this.third;
				final Map groups = (Map) this.fourth;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flags, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distinctId, "$distinctId");
				// enabled is never reassigned, so the recording update below uses it as the
				// constant true.
				boolean enabled = true;
				final F1.f_2 network = ((M7.b) flags.h).v;
				// A null network object skips the connectivity check and the load goes ahead.
				if (network != null && !network.e()) {
					reason = "Network isn't connected.";

					((M7.b) flags.h).m.log(reason);
				} else if (((AtomicBoolean) flags.y).getAndSet(true)) {
					reason = "Feature flags are being loaded already.";

					((M7.b) flags.h).m.log(reason);
				} else {
					try {
						// A null response changes and persists nothing, but the loading flag is
						// still cleared below.
						final BrimeLioDecideResponse response = flags.w.decide(distinctId, anonymousId, groups);
						if (response != null) {
							final Object lock = flags.B;
							synchronized (lock) {
								if (response.getErrorsWhileComputingFlags()) {
									// Keep the known flags and add the ones that were computed.
									final Map storedFlags = (Map) flags.C;
									Map oldFlags;
									if (storedFlags == null) {
										oldFlags = Collections.EMPTY_MAP;
									} else {
										oldFlags = storedFlags;
									}

									final Map<String, Object> receivedFlags = response.getFeatureFlags();
									final Map newFlags;
									if (receivedFlags == null) {
										newFlags = Collections.EMPTY_MAP;
									} else {
										newFlags = receivedFlags;
									}

									// With stored flags {a=1, b=2} and received {b=3}, the result
									// is {a=1, b=3}, so flags missing from a partial response keep
									// their old values.
									final LinkedHashMap linkedHashMap = new LinkedHashMap(oldFlags);
									linkedHashMap.putAll(newFlags);
									flags.C = linkedHashMap;
									// Payloads go through flags.b and are then merged the same way
									// as the flags.
									final LinkedHashMap newPayloads = flags.b(response.getFeatureFlagPayloads());
									final Map storedPayloads = (LinkedHashMap) flags.D;
									Map oldPayloads;
									if (storedPayloads == null) {
										oldPayloads = Collections.EMPTY_MAP;
									} else {
										oldPayloads = storedPayloads;
									}

									final LinkedHashMap linkedHashMap2 = new LinkedHashMap(oldPayloads);
									linkedHashMap2.putAll(newPayloads);
									flags.D = linkedHashMap2;
								} else {
									// Without errors the response replaces both maps outright, so
									// a null flag map in the response clears the stored flags.
									flags.C = response.getFeatureFlags();
									flags.D = flags.b(response.getFeatureFlagPayloads());
								}

								// Recording stays on only if it was already on and the response
								// sends true; a false response turns it off, and nothing here
								// turns it on.
								if (response.getSessionRecording() instanceof Boolean) {
									((M7.b) flags.h).k_2 = !((Boolean) response.getSessionRecording()).booleanValue() || !((M7.b) flags.h).k_2 ? false : enabled;
								} else if (response.getSessionRecording() instanceof Map) {
									// A map response changes only the endpoint: a String under
									// "endpoint" replaces it, while a missing or non-String value
									// keeps the current one.
									final Object sessionRecording = response.getSessionRecording();
									String endpoint = null;
									final Map recordingSettings;
									if (sessionRecording instanceof Map) {
										recordingSettings = (Map) sessionRecording;
									} else {
										recordingSettings = null;
									}

									final M7.b config = (M7.b) flags.h;
									final Object endpointValue;
									if (recordingSettings != null) {
										endpointValue = recordingSettings.get("endpoint");
									} else {
										endpointValue = null;
									}

									if (endpointValue instanceof String) {
										endpoint = (String) endpointValue;
									}

									String newEndpoint;
									if (endpoint != null) {
										newEndpoint = endpoint;
									} else {
										newEndpoint = ((M7.b) flags.h).w;
									}

									config.getClass();
									kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newEndpoint, "<set-?>");
									config.w = newEndpoint;
								}
							}

							// This is persisted after the lock is released. Null maps are stored
							// as an empty map.
							final PropertyStorage storage = ((M7.b) flags.h).u;
							if (storage != null) {
								final Map currentFlags = (Map) flags.C;
								Map flagsToStore;
								if (currentFlags == null) {
									flagsToStore = Collections.EMPTY_MAP;
								} else {
									flagsToStore = currentFlags;
								}

								storage.setProperty(flagsToStore, "featureFlags");
								final Object currentPayloads = (LinkedHashMap) flags.D;
								Object payloadsToStore = currentPayloads;
								if (currentPayloads == null) {
									payloadsToStore = Collections.EMPTY_MAP;
								}

								storage.setProperty(payloadsToStore, "featureFlagsPayload");
							}
						}
					} catch (Throwable error) {
						// If logging the failure throws too, the flag is cleared here before
						// rethrowing, because the clear after the try would be skipped.
						try {
							((M7.b) flags.h).m.log("Loading feature flags failed: " + error);
						} catch (Throwable logError) {
							((AtomicBoolean) flags.y).set(false);
							throw logError;
						}
					}

					((AtomicBoolean) flags.y).set(false);
				}
			}
			break;
			case 1: {
				F3.h_2 source = (F3.h_2) this.second;
				Context context = (Context) this.third;
				e5.g_2 listener = (e5.g_2) this.fourth;
				t3.c_2 target = (t3.c_2) this.first;
				target.getClass();
				try {
					target.e(context, (f5.c_2) G9.l_2.e(source.a), listener);
				} catch (InterruptedException | ExecutionException e) {
					Exception cause = e;

					// Checked failures are rethrown unchecked because run cannot declare them.
					throw new RuntimeException(cause);
				}
			}
			break;
			// Hands the event to its transport backend.
			default: {
				v2.a_2 scheduler = (v2.a_2) this.first;
				q2.i_2 transportContext = (q2.i_2) this.second;
				n2.g_2 callback = (n2.g_2) this.third;
				q2.h_2 event = (q2.h_2) this.fourth;
				scheduler.getClass();

				try {
					r2.g_2 backend = scheduler.c.a(transportContext.a);
					// On success the event returned by the backend goes into a task handed to the
					// store, and the callback receives null as its error.
					if (backend != null) {
						event = ((o2.b) backend).a(event);
						y2.c_2 store = scheduler.e;
						N5.b task = new N5.b(scheduler, transportContext, event, 7);
						((x2.j_2) store).g(task);
						callback.c(null);
					} else {
						// Unknown backend: the callback receives an IllegalArgumentException
						// carrying the same text that is logged.
						reason = "Transport backend '" + transportContext.a + "' is not registered";

						v2.a_2.f.warning(reason);
						callback.c(new IllegalArgumentException(reason));
					}
				} catch (Exception e) {
					// Any exception from the lookup, the backend or the store is logged and passed
					// to the callback instead of escaping run.
					v2.a_2.f.warning("Error scheduling event " + e.getMessage());
					callback.c(e);
				}
			}
		}
	}
}
