// Stand-in for PRDownloader's OnStartOrResumeListener (unserved library).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
