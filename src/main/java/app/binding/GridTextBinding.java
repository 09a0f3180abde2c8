/*
 * Concrete binding for the grid-and-text layout that tracks only a dirty flag. invalidateAll()
 * sets it to 1 and schedules a rebind, executeBindings() clears it, and hasPendingBindings()
 * reports it; all three share the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;

public final class GridTextBinding extends GridTextBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Not set to -1 and not invalidated by the constructor, so it starts clean.
     */
    public long mDirtyFlags;

    static {
        viewIndexes.put(2131297174, 1);
        viewIndexes.put(2131296443, 2);
        viewIndexes.put(2131297258, 3);
        viewIndexes.put(2131296668, 4);
        viewIndexes.put(2131296890, 5);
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
        // Runs after the synchronized block, so requestRebind() is never called while this lock is
        // held.
        requestRebind();
    }

    public GridTextBinding(Object rootAccess, View Dependencies, GridView gridView,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super( rootAccess, Dependencies, gridView, titleText, subtitleText
        );
    }

    /**
     * Returns true for any variable id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, because no field changes are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
