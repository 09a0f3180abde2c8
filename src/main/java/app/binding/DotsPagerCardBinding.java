/*
 * Concrete binding for the paged layout whose root is a ConstraintLayout. The public constructor
 * walks the inflated tree into a six-slot array, hands the typed views to the parent, stores
 * itself on the root and marks the layout dirty. There are no variables or observed fields, so a
 * rebind only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DotsPagerCardBinding extends DotsPagerBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because the root
     * view is filled from its layout tag instead of its id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding already reports pending work before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written into the views, so running the bindings only marks the state
            // clean.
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
            // One bit is enough because any change rebinds the whole layout. requestRebind then
            // schedules executeBindings, which clears the bit again.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public DotsPagerCardBinding(View view) {
        // Six slots hold the root at slot 0 plus the five ids registered in sViewsWithIds.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private DotsPagerCardBinding(View view, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the dots indicator, slot 5 the frame,
        // slot 4 the title and slot 1 the pager.
        super((Object) null, view, (DotsIndicator) bindings[3], (FrameLayout) bindings[5], (AppCompatTextView) bindings[4], (ViewPager) bindings[1]);
        // A view without a field of its own is still type-checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The root's layout tag was cleared just above, after mapping had used it. This call
        // stores the binding on the view so it can later be fetched from the view.
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297305, 1);
        sparseIntArray.put(2131297180, 2);
        sparseIntArray.put(2131296587, 3);
        sparseIntArray.put(2131296886, 4);
        sparseIntArray.put(2131296644, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, although no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }
}
