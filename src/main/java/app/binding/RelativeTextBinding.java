/*
 * Concrete binding for the relative-and-text layout that binds no data. Its one piece of state,
 * mDirtyFlags, is set to 1 by invalidateAll(), cleared by executeBindings() and read by
 * hasPendingBindings(), each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class RelativeTextBinding extends RelativeTextBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts at 0, since the constructor does not invalidate.
     */
    public long mDirtyFlags;

    static {
        // A single id maps to index 1.
        viewIndexes.put(2131297261, 1);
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

    public RelativeTextBinding(Object rootAccess, View Dependencies, RelativeLayout relativeLayout,
            AppCompatTextView textView) {
        super( rootAccess, Dependencies, relativeLayout, textView
        );
    }

    /**
     * Claims every variable by returning true and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never reports a change, so no rebind starts from a field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
