package app.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import app.clicks.ContentAdapter2;
import app.clicks.StoryAdapter;

/**
 * Ends a story download started from a list row: the progress dialog closes, and on success the
 * row swaps its "download" label for its open/share/delete actions. Kind 3 is an Instagram story
 * row (StoryAdapter), kind 4 a Facebook story row (ContentAdapter2).
 */
public final class DownloadCallback implements OnDownloadListener {
    public final Object adapter;
    public final LinearLayout actions;
    public final TextView label;
    public final int kind;

    public DownloadCallback(Object adapter, LinearLayout actions, TextView label, int kind) {
        this.adapter = adapter;
        this.actions = actions;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void onDownloadComplete() {
        closeDialog();
        this.actions.setVisibility(View.VISIBLE);
        this.label.setVisibility(View.GONE);
        Toast.makeText(context(), "Downloaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Error error) {
        closeDialog();
        Toast.makeText(context(), "Download failed", Toast.LENGTH_SHORT).show();
    }

    private Context context() {
        return this.actions.getContext();
    }

    private void closeDialog() {
        ProgressDialog dialog = this.kind == 3
                ? ((StoryAdapter) this.adapter).progressDialog
                : (ProgressDialog) ((ContentAdapter2) this.adapter).extra;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
