package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class FrameImagePairBinding extends ImagePairBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

	/**
	 * Starts at -1 and the constructor's invalidateAll() replaces it with 1, so hasPendingBindings() stays true until executeBindings()
	 * clears it.
	 */
	public long mDirtyFlags = -1L;
	public final FrameLayout frameLayout;

    static {
        viewIndexes.put(2131296748, 1);
        viewIndexes.put(2131297204, 2);
    }

    public FrameImagePairBinding(android.view.View rootAccess ) {
        // 3 covers indexes 0 through 2: the root plus the two ids in viewIndexes.
        this(rootAccess, mapBindings(null, rootAccess, 3, null, viewIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIndexes.
    private FrameImagePairBinding(View rootAccess, Object[] views) {
        // views[1] and views[2] become firstImage and secondImage; views[0] must be a FrameLayout
        // or the cast below fails.
        super(null, rootAccess, (AppCompatImageView) views[1], (AppCompatImageView) views[2]);
        this.frameLayout = (FrameLayout) views[0];
        this.frameLayout.setTag(null);
        setRootTag(rootAccess);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
