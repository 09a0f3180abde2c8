/*
 * Concrete binding over the rounded avatar base. It forwards the two views it receives and keeps a
 * dirty flag that invalidateAll sets and executeBindings clears. Six view ids are registered for
 * slots 1 through 6.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedCardBinding extends RoundedAvatarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays zero until invalidateAll, so a fresh binding reports nothing pending.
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

    public RoundedCardBinding(Object obj, View view, RoundedImageView roundedImageView, View view2) {
        // Same parameter order as the parent: the rounded image, then the second view.
        super(obj, view, roundedImageView, view2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers follow put order, 1 to 6.
        sparseIntArray.put(2131296707, 1);
        sparseIntArray.put(2131296708, 2);
        sparseIntArray.put(2131296999, 3);
        sparseIntArray.put(2131296747, 4);
        sparseIntArray.put(2131297176, 5);
        sparseIntArray.put(2131296672, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True comes back for any variable id, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
