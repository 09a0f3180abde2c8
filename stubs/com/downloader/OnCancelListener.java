// Stand-in for PRDownloader's OnCancelListener (unserved library).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
