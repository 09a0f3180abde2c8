/*
 * Binding with no view fields. The constructor forwards the root, binding index and component to
 * EmptyBaseBinding, which reorders them for ViewDataBinding. Its flag handling matches the other
 * bindings: invalidateAll() sets mDirtyFlags to 1 and requests a rebind, and executeBindings()
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyBinding extends EmptyBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long mDirtyFlags;

    static {
        viewIndexes.put(2131296556, 1);
        viewIndexes.put(2131296275, 2);
        viewIndexes.put(2131296951, 3);
        viewIndexes.put(2131296718, 4);
        viewIndexes.put(2131296705, 5);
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
        requestRebind();
    }

    /**
     * Takes the root first and the component last, the reverse of the other bindings' order.
     * bindingIndex becomes the observed-field count in ViewDataBinding.
     */
    public EmptyBinding(View Dependencies, int bindingIndex, Object rootAccess) {
        super( Dependencies, bindingIndex, rootAccess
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
