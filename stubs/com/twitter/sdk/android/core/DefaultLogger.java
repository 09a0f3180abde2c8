// Stand-in for Twitter Kit's DefaultLogger (a minimum log level).
package com.twitter.sdk.android.core;

public class DefaultLogger {
    public final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
