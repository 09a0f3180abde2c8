package brimelio.api;

import java.util.regex.Pattern;

import okhttp3.MediaType;

// Creates the JSON media type, or returns null if it can't be created.
public final class JsonMediaType extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final JsonMediaType INSTANCE = new JsonMediaType(0);

	public JsonMediaType(int n) {
		super(n);
	}

	@Override
	public final Object invoke() {
		MediaType type = null;

		// Any failure here is swallowed, so callers must handle a null result.
		try {
			MediaType.Companion companion = MediaType.Companion;
			type = MediaType.get("application/json; charset=utf-8");
		} catch (Throwable t2) {

		}
		return type;
	}
}
