/*
 * Concrete binding for a card layout whose root is a ConstraintLayout. The public constructor maps
 * the tree into ten slots and passes five of them to the parent as the frame, icons, progress bar
 * and list. It also cast-checks four more views that get no field, clears the root tag, stores
 * itself on the root and marks the layout dirty. Rebinding only resets the dirty flags, because no
 * variables or observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemCardDetailBinding extends FrameRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so hasPendingBindings is true from construction on.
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

    public ItemCardDetailBinding(View view) {
        // Ten slots hold the root at slot 0 and the nine ids registered in sViewsWithIds.
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private ItemCardDetailBinding(View view, Object[] bindings) {
        // Slot 9 is the frame, slot 2 the primary icon, slot 4 the secondary icon, slot 5 the
        // progress bar and slot 3 the RecyclerView.
        super((Object) null, view, (FrameLayout) bindings[9], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (ProgressBar) bindings[5], (RecyclerView) bindings[3]);
        // Views without a field of their own are still type-checked.
        TextView textView = (TextView) bindings[8];
        // If the layout places a different view type at slot 8, 7, 6 or 1, these casts throw
        // ClassCastException while the binding is constructed.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        CardView cardView = (CardView) bindings[6];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(view);
        // Called last, once every field is set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers follow put order, 1 through 9. The id at slot 5 also appears in the
        // icon-progress binding's map.
        sparseIntArray.put(2131297008, 1);
        sparseIntArray.put(2131296702, 2);
        sparseIntArray.put(2131296977, 3);
        sparseIntArray.put(2131296706, 4);
        sparseIntArray.put(2131296964, 5);
        sparseIntArray.put(2131296643, 6);
        sparseIntArray.put(2131296537, 7);
        sparseIntArray.put(2131296409, 8);
        sparseIntArray.put(2131296405, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True is returned for any id, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
