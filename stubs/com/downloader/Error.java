// Stand-in for PRDownloader's Error (unserved library): a server answer other than 2xx, or a connection or file failure.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final boolean connectionError;

    public Error(boolean serverError, boolean connectionError) {
        this.serverError = serverError;
        this.connectionError = connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }
}
