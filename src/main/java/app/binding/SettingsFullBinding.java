/*
 * Concrete binding for a settings screen under a RelativeLayout root. The public constructor maps
 * thirteen slots and passes ten typed views to the settings panel parent: containers, two lists, a
 * switch, an icon, a progress bar, a button and two texts. It cast-checks two more views that get
 * no field, tags the root and invalidates. A rebind only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SettingsFullBinding extends SettingsPanelBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so the binding is pending from construction.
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

    public SettingsFullBinding(View view) {
        // Thirteen slots hold the root at slot 0 plus twelve ids at slots 1 to 12.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private SettingsFullBinding(View view, Object[] bindings) {
        // Slot 3 is the container, 11 the primary list, 9 the secondary list, 5 the switch, 2 the
        // icon, 7 the second container, 10 the progress bar, 8 the button, 6 the title and 12 the
        // subtitle.
        super((Object) null, view, (LinearLayout) bindings[3], (RecyclerView) bindings[11], (RecyclerView) bindings[9], (Switch) bindings[5], (AppCompatImageView) bindings[2], (LinearLayout) bindings[7], (ProgressBar) bindings[10], (MaterialButton) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[12]);
        // Views without a field of their own are still type-checked.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        // Slot 1 must be a RelativeLayout and slot 4 an AppCompatTextView, or construction throws
        // ClassCastException.
        AppCompatTextView textView = (AppCompatTextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Stores the binding on the root view once the root's layout tag has been cleared.
        setRootTag(view);
        // Schedules the first rebind after every field is assigned.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297174, 1);
        // This id also appears at slot 2 in the icon bar binding's map.
        sparseIntArray.put(2131296443, 2);
        sparseIntArray.put(2131296293, 3);
        sparseIntArray.put(2131297199, 4);
        sparseIntArray.put(2131296317, 5);
        sparseIntArray.put(2131297201, 6);
        sparseIntArray.put(2131296796, 7);
        sparseIntArray.put(2131297198, 8);
        sparseIntArray.put(2131296300, 9);
        sparseIntArray.put(2131296955, 10);
        sparseIntArray.put(2131296298, 11);
        sparseIntArray.put(2131297278, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any variable id, with no value kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
}
