/*
 * Checked exception holding an HTTP status code, an optional response body and an optional retry
 * delay in seconds; it passes no message to Exception, so getMessage() returns null.
 */
package net.jalvovia;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HttpStatusException extends Exception {
    private final int statusCode;
    private final String response;
    private final Integer retryAfterSeconds;

    public final String getResponse() {
        return response;
    }

    public final Integer getRetryAfterSeconds() {
        return retryAfterSeconds;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    /**
     * Bit 2 of mask replaces response with null and bit 4 replaces retryAfterSeconds with null;
     * for example, mask 6 keeps only the status code.
     */
    public HttpStatusException(int statusCode, String response, Integer retryAfterSeconds, int mask, DefaultConstructorMarker marker) {
        this(statusCode, (mask & 2) != 0 ? null : response, (mask & 4) != 0 ? null : retryAfterSeconds);
    }

    public HttpStatusException(int statusCode, String response, Integer retryAfterSeconds) {
        this.statusCode = statusCode;
        this.response = response;
        this.retryAfterSeconds = retryAfterSeconds;
    }
}
