package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentScrollBinding extends ContentScrollBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts non-zero, and the constructor's invalidateAll() keeps it non-zero, so hasPendingBindings() reports pending until
     * executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Thirty ids map to indexes 1 through 30; index 0 is the root, read as views[0] in the
        // private constructor.
        viewIndexes.put(2131296535, 1);
        viewIndexes.put(2131296486, 2);
        viewIndexes.put(2131297268, 3);
        viewIndexes.put(2131297325, 4);
        viewIndexes.put(2131296286, 5);
        viewIndexes.put(2131296777, 6);
        viewIndexes.put(2131297247, 7);
        viewIndexes.put(2131296699, 8);
        viewIndexes.put(2131296780, 9);
        viewIndexes.put(2131297060, 10);
        viewIndexes.put(2131296627, 11);
        viewIndexes.put(2131296740, 12);
        viewIndexes.put(2131296559, 13);
        viewIndexes.put(2131296461, 14);
        viewIndexes.put(2131296948, 15);
        viewIndexes.put(2131297195, 16);
        viewIndexes.put(2131297245, 17);
        viewIndexes.put(2131296459, 18);
        viewIndexes.put(2131296511, 19);
        viewIndexes.put(2131296644, 20);
        viewIndexes.put(2131296629, 21);
        viewIndexes.put(2131296837, 22);
        viewIndexes.put(2131296645, 23);
        viewIndexes.put(2131296692, 24);
        viewIndexes.put(2131296984, 25);
        viewIndexes.put(2131297016, 26);
        viewIndexes.put(2131296752, 27);
        viewIndexes.put(2131296728, 28);
        viewIndexes.put(2131296906, 29);
        viewIndexes.put(2131297319, 30);
    }

    public ContentScrollBinding(android.view.View rootAccess ) {
        // 31 covers indexes 0 through 30, the highest being 30 in viewIndexes; adding an id means
        // raising this count.
        this(rootAccess, mapBindings(null, rootAccess, 31, null, viewIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIndexes.
    private ContentScrollBinding(View rootAccess, Object[] views) {
        // Each cast must match the view at that index or construction throws ClassCastException.
        // Arguments follow the super constructor's parameter order, not the index order.
        super(null, rootAccess, (LinearLayout) views[18], (LinearLayout) views[14],
                (AppCompatImageView) views[2], (LinearLayout) views[13], (LinearLayout) views[11],
                (LinearLayout) views[21], (FrameLayout) views[20], (LinearLayout) views[23],
                (LinearLayout) views[24], (LinearLayout) views[8], (LinearLayout) views[28],
                (LinearLayout) views[12], (LinearLayout) views[27], (LinearLayout) views[9],
                (LinearLayout) views[22], (LinearLayout) views[29], (LinearLayout) views[15],
                (LinearLayout) views[25], (LinearLayout) views[26], (LinearLayout) views[10],
                (LinearLayout) views[16], (LinearLayout) views[17], (LinearLayout) views[7],
                (LinearLayout) views[30], (FrameLayout) views[4]);
        final ConstraintLayout contentLayout = (ConstraintLayout) views[0];
        // The root's tag is cleared before setRootTag(rootAccess) runs.
        contentLayout.setTag(null);
        setRootTag(rootAccess);
        // invalidateAll() runs last, after setRootTag(rootAccess), so the flags are set once every view is in place.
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
