package app.component;

import com.downloader.OnCancelListener;

import app.clicks.StoryAdapter;

/**
 * A cancelled story download closes the list's progress dialog. Kind 10 is the only kind built.
 */
public final class AdapterCallback implements OnCancelListener {
    public final int kind;
    public final StoryAdapter adapter;

    public AdapterCallback(int kind, StoryAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onCancel() {
        if (this.adapter.progressDialog != null && this.adapter.progressDialog.isShowing()) {
            this.adapter.progressDialog.dismiss();
        }
    }
}
