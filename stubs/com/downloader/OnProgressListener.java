// Stand-in for PRDownloader's OnProgressListener (unserved library).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
