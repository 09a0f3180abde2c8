/*
 * Concrete binding over a list base that takes an already resolved RecyclerView and tracks only a
 * dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. One id is registered, at slot 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding extends BaseListBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll, so a new instance has no pending bindings.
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
        requestRebind();
    }

    public RecyclerOnlyBinding(Object obj, View view, RecyclerView recyclerView) {
        // The RecyclerView is forwarded unchanged to the parent.
        super(obj, view, recyclerView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // A single id, mapped to slot 1.
        sparseIntArray.put(2131296975, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true, and no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is triggered.
        return false;
    }
}
