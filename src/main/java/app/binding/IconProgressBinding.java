/*
 * Concrete binding over the icon-and-progress base that keeps a dirty flag and nothing else.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. The caller passes in the icon and progress views
 * already resolved.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconProgressBinding extends ProgressIconBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays zero until invalidateAll runs, so a new instance reports no pending bindings.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requested after the flag is set, so the scheduled executeBindings finds the flag to
        // clear.
        requestRebind();
    }

    public IconProgressBinding(Object obj, View view, AppCompatImageView appCompatImageView, ProgressBar progressBar) {
        super(obj, view, appCompatImageView, progressBar);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two ids are registered, for slots 1 and 2 of a bindings array.
        sparseIntArray.put(2131296712, 1);
        sparseIntArray.put(2131296964, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id gets true, but no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never cause a rebind.
        return false;
    }
}
