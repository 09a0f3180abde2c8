package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleTextBinding extends CircleTextBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Ids map to indexes 1 and 2; index 0 is left unassigned. Putting an id twice would
        // replace its earlier index.
        viewIndexes.put(2131296589, 1);
        viewIndexes.put(2131297291, 2);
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
            // Assigns 1 outright, dropping earlier bits; requestRebind() then runs outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public CircleTextBinding(Object rootAccess, View Dependencies, CircleImageView avatarImage,
            AppCompatTextView nameText) {
        super( rootAccess, Dependencies, avatarImage, nameText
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
