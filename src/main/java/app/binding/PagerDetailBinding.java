/*
 * Concrete binding for a detail layout with a pager, under a ConstraintLayout root. The public
 * constructor fills eleven slots from the tree and passes the frame, three text views and the
 * pager to the header parent. It then cast-checks five more views that get no field, clears the
 * root tag, stores itself on the root and invalidates. Rebinding only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public final class PagerDetailBinding extends ViewPagerHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to all bits so the binding counts as pending from the start.
     */
    public long mDirtyFlags = -1;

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

    public PagerDetailBinding(View view) {
        // Eleven slots hold the root at slot 0 plus ten ids at slots 1 to 10.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private PagerDetailBinding(View view, Object[] bindings) {
        // Slot 10 is the frame, slot 7 the title, slot 6 the subtitle, slot 9 the count text and
        // slot 4 the pager. The null component is passed last, matching the parent's parameter
        // order.
        super(view, (FrameLayout) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (ViewPager) bindings[4], (Object) null);
        // Views without a field of their own are still type-checked.
        AppCompatImageView firstImageView = (AppCompatImageView) bindings[3];
        // Slots 3 and 2 must be image views, slot 8 a CardView, slot 5 a LinearLayout and slot 1 a
        // RelativeLayout, or construction throws ClassCastException.
        CardView cardView = (CardView) bindings[8];
        AppCompatImageView secondImageView = (AppCompatImageView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores the binding on the root view after the root's layout tag has been cleared.
        setRootTag(view);
        // Schedules the first rebind only after all fields are assigned.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297004, 1);
        sparseIntArray.put(2131296739, 2);
        sparseIntArray.put(2131296279, 3);
        sparseIntArray.put(2131296738, 4);
        sparseIntArray.put(2131296791, 5);
        sparseIntArray.put(2131296737, 6);
        sparseIntArray.put(2131296588, 7);
        sparseIntArray.put(2131296511, 8);
        sparseIntArray.put(2131297203, 9);
        // This id is also the frame at slot 5 in the dots pager card binding.
        sparseIntArray.put(2131296644, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id yields true, and no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
