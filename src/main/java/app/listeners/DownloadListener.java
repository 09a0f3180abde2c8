package app.listeners;

import android.app.ProgressDialog;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

import app.clicks.ContentAdapter2;

/**
 * Shows a Facebook story download's progress, in percent, in the list's progress dialog. Kind 11
 * is the only kind built.
 */
public final class DownloadListener implements OnProgressListener {
    public final int kind;
    public final ContentAdapter2 adapter;

    public DownloadListener(int kind, ContentAdapter2 adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onProgress(Progress progress) {
        if (progress.totalBytes <= 0 || !(this.adapter.extra instanceof ProgressDialog)) {
            return;
        }
        long percent = progress.currentBytes * 100 / progress.totalBytes;
        ((ProgressDialog) this.adapter.extra).setMessage(percent + "%");
    }
}
