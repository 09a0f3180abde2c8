/*
 * Concrete binding over the masked image base. It forwards the four views it is given and tracks
 * only a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Four view ids are registered for slots 1 to 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import elverix.vidmate.video.downloader.dpcreater.view.MaskableFrameLayout;

public final class MaskedImageProgressBinding extends MaskedImageBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll, so a fresh instance reports no pending bindings.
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

    public MaskedImageProgressBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaskableFrameLayout maskableFrameLayout, ProgressBar progressBar) {
        // Parameter order matches the parent exactly: image, overlay, masked frame, progress bar.
        super(obj, view, appCompatImageView, appCompatImageView2, maskableFrameLayout, progressBar);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers follow put order. The id at slot 3 matches one in the icon bar map, and the
        // id at slot 4 matches the progress id used elsewhere.
        sparseIntArray.put(2131296806, 1);
        sparseIntArray.put(2131296807, 2);
        sparseIntArray.put(2131296700, 3);
        sparseIntArray.put(2131296964, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True is returned for every variable id, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }
}
