/*
 * Logger that discards each message after requiring it non-null.
 */
package brimelio.api;

public final class NoOpLogger implements BrimeLioLogger {
	@Override
	public final void log(String message) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
	}
}
