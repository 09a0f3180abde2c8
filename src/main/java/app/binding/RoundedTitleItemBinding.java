/*
 * Concrete binding over the rounded title base that forwards one image view and keeps a dirty
 * flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Three view ids are registered for slots 1 to 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedTitleItemBinding extends RoundedTitleBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at zero, so nothing is pending before invalidateAll.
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

    public RoundedTitleItemBinding(Object obj, View view, RoundedImageView roundedImageView) {
        // The rounded image is forwarded unchanged to the parent.
        super(obj, view, roundedImageView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers follow put order, 1 to 3.
        sparseIntArray.put(2131296721, 1);
        sparseIntArray.put(2131297001, 2);
        sparseIntArray.put(2131296722, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true, without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is requested.
        return false;
    }
}
