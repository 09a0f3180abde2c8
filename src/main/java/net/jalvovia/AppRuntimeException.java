/*
 * Unchecked exception holding only the message given to its constructor.
 */
package net.jalvovia;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String string) {
        super(string);
    }
}
