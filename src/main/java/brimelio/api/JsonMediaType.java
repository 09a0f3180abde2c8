package brimelio.api;

import X5.u_2;

import java.util.regex.Pattern;

import x9.y_2;

// Creates the JSON media type, or returns null if it can't be created.
public final class JsonMediaType extends d9.j_2 implements c9.a_2 {
	public static final JsonMediaType INSTANCE = new JsonMediaType(0);

	public JsonMediaType(int n) {
		super(n);
	}

	@Override
	public final Object invoke() {
		y_2 type = null;

		// Any failure here is swallowed, so callers must handle a null result.
		try {
			Pattern pattern = y_2.d;
			type = u_2.i("application/json; charset=utf-8");
		} catch (Throwable t2) {

		}
		return type;
	}
}
