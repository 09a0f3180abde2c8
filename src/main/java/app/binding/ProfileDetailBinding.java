/*
 * Concrete binding for a profile-style form under a RelativeLayout root. It maps ten slots, passes
 * a text view, an image and a progress bar to its parent, and cast-checks six more views that get
 * no field. These include two EditTexts and a ScrollView. Like its siblings, it tags the root,
 * invalidates on construction and only clears dirty flags when rebinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ProfileDetailBinding extends BaseProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set initially, so hasPendingBindings is true before the first rebind.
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

    public ProfileDetailBinding(View view) {
        // Ten slots hold the root at slot 0 plus nine ids at slots 1 to 9.
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private ProfileDetailBinding(View view, Object[] bindings) {
        // Slot 8 goes in as a text view, slot 2 as an image view and slot 9 as a progress bar, in
        // the parent's parameter order.
        super((Object) null, view, (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[2], (ProgressBar) bindings[9]);
        // Views without a field of their own are still type-checked.
        AppCompatTextView firstTextView = (AppCompatTextView) bindings[6];
        // Slots 7 and 5 must be EditTexts, slots 6 and 4 AppCompatTextViews, slot 1 a
        // RelativeLayout and slot 3 a ScrollView, or the constructor throws ClassCastException.
        EditText firstEditText = (EditText) bindings[7];
        EditText secondEditText = (EditText) bindings[5];
        AppCompatTextView secondTextView = (AppCompatTextView) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ScrollView scrollView = (ScrollView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Stores the binding on the root view so it can be retrieved from it later.
        setRootTag(view);
        // Marks the layout dirty and requests the first rebind once construction is complete.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296760, 1);
        sparseIntArray.put(2131296447, 2);
        sparseIntArray.put(2131297039, 3);
        sparseIntArray.put(2131296325, 4);
        sparseIntArray.put(2131296323, 5);
        sparseIntArray.put(2131296271, 6);
        sparseIntArray.put(2131296322, 7);
        sparseIntArray.put(2131296315, 8);
        sparseIntArray.put(2131297058, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the answer is always no rebind.
        return false;
    }
}
