/*
 * Concrete binding over the rounded thumb base that forwards one image view and tracks a dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Three ids are registered for slots 1 to 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedTripleBinding extends RoundedThumbBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll, so a fresh instance has nothing pending.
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

    public RoundedTripleBinding(Object obj, View view, RoundedImageView roundedImageView) {
        // Forwards the rounded image to the parent as is.
        super(obj, view, roundedImageView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three ids, at slots 1, 2 and 3 in put order.
        sparseIntArray.put(2131296714, 1);
        sparseIntArray.put(2131297000, 2);
        sparseIntArray.put(2131296715, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id yields true, and no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }
}
