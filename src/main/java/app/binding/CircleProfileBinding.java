package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleProfileBinding extends CircleProfileBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Ids map to indexes 1 and 2; index 0 is left unassigned.
        viewIndexes.put(2131296725, 1);
        viewIndexes.put(2131296549, 2);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as hasPendingBindings() and invalidateAll(), so a concurrent invalidateAll() lands wholly before or
            // after this clear.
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

    public CircleProfileBinding(Object rootAccess, View Dependencies, AppCompatTextView textView,
            CircleImageView avatarImage, ConstraintLayout constraintLayout) {
        // rootAccess fills _bindingComponent and Dependencies fills _root in
        // CircleProfileBaseBinding.
        super( rootAccess, Dependencies, textView, avatarImage, constraintLayout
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
