/*
 * Concrete binding over the rounded row base that forwards four resolved views and tracks only a
 * dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Three view ids are registered for slots 1 to
 * 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedRowTextBinding extends RoundedRowBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll, so a new instance reports no pending work.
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

    public RoundedRowTextBinding(Object obj, View view, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, RoundedImageView roundedImageView, AppCompatTextView appCompatTextView) {
        // Parameter order matches the parent: icon, row layout, rounded image, label.
        super(obj, view, appCompatImageView, relativeLayout, roundedImageView, appCompatTextView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three ids, at slots 1, 2 and 3 in put order.
        sparseIntArray.put(2131296710, 1);
        sparseIntArray.put(2131297166, 2);
        sparseIntArray.put(2131297257, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never rebind.
        return false;
    }
}
