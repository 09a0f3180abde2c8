package brimelio.api;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the loaded feature flags and their payloads. The field names are the ones BrimeLioTask
 * reads: h = config, y = loading, w = api, B = lock, C = flags, D = payloads.
 */
public final class BrimeLioFeatureFlags {
	public final M7.b h;
	public final AtomicBoolean y = new AtomicBoolean(false);
	public final BrimeLioApi w;
	public final Object B = new Object();
	public volatile Map C;
	public volatile Map D;
	private final Gson gson = new Gson();

	public BrimeLioFeatureFlags(M7.b config, BrimeLioApi api) {
		this.h = config;
		this.w = api;
	}

	/**
	 * Copies the payloads; a String payload holding JSON is replaced by its parsed value, any other
	 * value (or a String that isn't JSON) is kept as is.
	 */
	public LinkedHashMap b(Map payloads) {
		LinkedHashMap parsed = payloads == null ? new LinkedHashMap() : new LinkedHashMap(payloads);
		for (Object key : payloads == null ? new Object[0] : payloads.keySet().toArray()) {
			Object value = parsed.get(key);
			if (value instanceof String) {
				try {
					parsed.put(key, gson.fromJson((String) value, Object.class));
				} catch (Throwable ignored) {
				}
			}
		}
		return parsed;
	}
}
