/*
 * Keeps the login screen's web view for its callers and tracks a single dirty flag. invalidateAll
 * sets the flag and requests a rebind; executeBindings clears it and binds nothing, since the
 * layout declares no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import elverix.vidmate.video.downloader.R;

/**
 * Binding of the Instagram login screen: a web view inside a swipe-to-refresh layout.
 */
public final class ActivityLoginInstaBinding extends ViewDataBinding {

    /**
     * Maps layout view ids to binding slots, starting at 1: the refresh layout gets slot 1 and the
     * web view slot 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so nothing counts as pending
     * until invalidateAll is called.
     */
    public long dirtyFlags;

    public final WebView webView;

    static {
        VIEWS_WITH_IDS.put(R.id.swipe_reload, 1);
        VIEWS_WITH_IDS.put(R.id.web_view, 2);
    }

    public ActivityLoginInstaBinding(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
