package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressWebBinding extends ProgressWebBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Indexes start at 1; index 0 is not assigned here. A repeated id would replace its
        // earlier index.
        viewIndexes.put(2131297328, 1);
        viewIndexes.put(2131296963, 2);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() is called after the lock is released, so it never runs while this binding's monitor
        // is held.
        requestRebind();
    }

    public ProgressWebBinding(Object rootAccess, View Dependencies, ProgressBar progressBar,
            WebView webView) {
        super( rootAccess, Dependencies, progressBar, webView
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
