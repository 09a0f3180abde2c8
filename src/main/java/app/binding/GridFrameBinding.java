/*
 * Concrete binding for the grid-and-frame layout with no variables or expressions. invalidateAll()
 * sets mDirtyFlags to 1 under the lock, then calls requestRebind() outside it. executeBindings()
 * zeroes the flag under the same lock, and hasPendingBindings() returns whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

public final class GridFrameBinding extends GridFrameBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Zero after construction, since the constructor does not invalidate.
     */
    public long mDirtyFlags;

    static {
        viewIndexes.put(2131297172, 1);
        viewIndexes.put(2131296746, 2);
        viewIndexes.put(2131297017, 3);
        viewIndexes.put(2131297284, 4);
        viewIndexes.put(2131296945, 5);
        viewIndexes.put(2131296643, 6);
        viewIndexes.put(2131296537, 7);
        viewIndexes.put(2131296409, 8);
        viewIndexes.put(2131296405, 9);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; no view is updated.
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
            // Example: after invalidateAll() the flag is 1 and hasPendingBindings() returns true.
            // Once executeBindings() runs, the flag is 0 and the answer is false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public GridFrameBinding(Object rootAccess, View Dependencies, FrameLayout frameLayout,
            GridView gridView, LinearLayout linearLayout) {
        super( rootAccess, Dependencies, frameLayout, gridView, linearLayout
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
