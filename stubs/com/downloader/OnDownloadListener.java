// Stand-in for PRDownloader's OnDownloadListener (unserved library).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
