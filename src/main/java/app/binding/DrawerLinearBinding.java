/*
 * Concrete binding over the drawer layout with no bound data. The dirty flag is its only state:
 * invalidateAll() sets it and calls requestRebind(), executeBindings() resets it to zero, and
 * hasPendingBindings() reports it, with every access guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerLinearBinding extends DrawerLinearBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Defaults to 0, and the constructor never calls invalidateAll(), so a fresh instance reports
     * no pending bindings.
     */
    public long mDirtyFlags;

    static {
        viewIndexes.put(2131296676, 1);
        viewIndexes.put(2131296756, 2);
        viewIndexes.put(2131296971, 3);
        viewIndexes.put(2131296956, 4);
        viewIndexes.put(2131297063, 5);
        viewIndexes.put(2131297018, 6);
        viewIndexes.put(2131296632, 7);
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

    public DrawerLinearBinding(Object rootAccess, View Dependencies, DrawerLayout drawerLayout,
            LinearLayout contentLayout) {
        super( rootAccess, Dependencies, drawerLayout, contentLayout
        );
    }

    /**
     * Accepts any variable id by returning true, without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observables are registered, so this always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
