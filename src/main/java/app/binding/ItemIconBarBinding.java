/*
 * Concrete binding for a bar layout whose root is a RelativeLayout. Its parent declares no view
 * fields, so the four mapped child views are only cast-checked and then discarded. The constructor
 * still clears the root's layout tag, stores the binding on the root and marks it dirty. A rebind
 * just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

public final class ItemIconBarBinding extends SimpleActionBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the first executeBindings clears them.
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

    public ItemIconBarBinding(View view) {
        // Five slots hold the root at slot 0 and four ids at slots 1 to 4.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ItemIconBarBinding(View view, Object[] bindings) {
        // The arguments go as view, field count zero and a null component, and the parent reorders
        // them for ViewDataBinding.
        super(view, 0, (Object) null);
        // Views without a field of their own are still type-checked.
        AppCompatImageView firstImageView = (AppCompatImageView) bindings[2];
        // Slots 2 and 4 must be image views, slot 1 a RelativeLayout and slot 3 an image button;
        // otherwise construction throws ClassCastException.
        AppCompatImageView secondImageView = (AppCompatImageView) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        AppCompatImageButton imageButton = (AppCompatImageButton) bindings[3];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The id at slot 2 also appears in the full settings binding's map, and the id at slot 4
        // appears in the masked image binding's map.
        sparseIntArray.put(2131297014, 1);
        sparseIntArray.put(2131296443, 2);
        sparseIntArray.put(2131297061, 3);
        sparseIntArray.put(2131296700, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true whatever the variable id, without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
