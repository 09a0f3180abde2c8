package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ImageTextBinding extends HashTagItemBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Indexes start at 1; nothing here claims index 0. Putting an id twice would replace its
        // earlier index.
        viewIndexes.put(2131296711, 1);
        viewIndexes.put(2131297259, 2);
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
            // Assigns instead of OR-ing, replacing any earlier bits; any non-zero value makes hasPendingBindings()
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ImageTextBinding(Object rootAccess, View Dependencies, AppCompatImageView imageView,
            AppCompatTextView textView) {
        // rootAccess is passed as the first argument and Dependencies as the second.
        super( rootAccess, Dependencies, imageView, textView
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
