/*
 * Holds a fixed set of property keys, including the two under which feature flags and their
 * payloads are persisted.
 */
package brimelio.api;

import java.util.Set;

public final class ReservedProperties {
	public static final ReservedProperties INSTANCE = new ReservedProperties();
	public static final Set<String> RESERVED_KEYS;
	static {
		RESERVED_KEYS = kotlin.collections.ArraysKt.toSet(new String[]{"groups", "anonymousId", "distinctId", "opt-out",
							"featureFlags", "featureFlagsPayload", "version", "build", "stringifiedKeys"});
	}
}
