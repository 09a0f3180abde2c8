package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

public final class VideoPagerBinding extends VideoPagerBaseBinding  {

    public static final IncludedLayouts includes = new IncludedLayouts(12);
	public static final SparseIntArray viewIndexes;

    static {
        // The player controls layout is included at index 2 of the root.
        ((String[][]) includes.layouts)[1] = new String[]{"view_player"};
        ((int[][]) includes.indexes)[1] = new int[]{2};
        ((int[][]) includes.layoutIds)[1] = new int[]{2131493087};
        viewIndexes = new SparseIntArray();
        // Indexes start at 3, leaving index 2 to the included player layout, so no id here uses
        // it.
        viewIndexes.put(2131297174, 3);
        viewIndexes.put(2131296443, 4);
        viewIndexes.put(2131296803, 5);
        viewIndexes.put(2131296835, 6);
        viewIndexes.put(2131296834, 7);
        viewIndexes.put(2131297304, 8);
        viewIndexes.put(2131296890, 9);
        viewIndexes.put(2131296797, 10);
        viewIndexes.put(2131297302, 11);
    }

    public long mDirtyFlags;

    // Clears the dirty flags and runs the included player binding.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Called after the lock is released, so the player binding never runs while this monitor
        // is held. Run directly: its pending pass would hand back to this binding, mid-pass.
        executeBindingsOn(playerBinding);
    }

    // Reports whether this binding or the included player binding has a pending rebind.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are zero; either one being non-zero returns
        // true.
        if (playerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the player binding, and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 where the other bindings use 0x1; the player binding is marked before requestRebind()
            // runs.
            mDirtyFlags = 0x2L;
        }
        playerBinding.invalidateAll();
        requestRebind();
    }

    public VideoPagerBinding(Object rootAccess, View Dependencies, RelativeLayout rootLayout,
            PlayerControlsBinding playerBinding, LinearLayout leftPanel, LinearLayout rightPanel,
            AppCompatTextView titleText,     VideoView videoView, ViewPager pager) {
        // rootAccess fills _bindingComponent and Dependencies fills _root in
        // VideoPagerBaseBinding.
        super( rootAccess, Dependencies, rootLayout, playerBinding, leftPanel, rightPanel, titleText
        ,     videoView, pager
        );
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
