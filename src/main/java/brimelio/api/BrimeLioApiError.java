package brimelio.api;

import text.StringUtil;

/**
 * Error reported by the BrimeLio API, carrying the response status code.
 */
public final class BrimeLioApiError extends RuntimeException {
	/** The status code returned by the BrimeLio API. */
	public final int statusCode;
	/** A human-readable message describing the error. */
	public final String message;
	public BrimeLioApiError(int statusCode, String message) {
		super (message);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
		this.statusCode = statusCode;
		this.message = message;
	}

	@Override
	public final String getMessage() {
		return message;
	}

	@Override
	public final String toString() {
		// For status 404 and message Not found, the text starts BrimeLioApiError(statusCode=404,
		// message='.
		StringBuilder builder = (new StringBuilder()).append("BrimeLioApiError(statusCode=").append(statusCode).append(", message='");
		return StringUtil.concat(builder, message, "')");
	}
}
