package brimelio.api;

/**
 * Receives the client's diagnostic messages.
 */
public interface BrimeLioLogger {
	void log(String message);
}
