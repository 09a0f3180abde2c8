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
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void u() {
        synchronized(this) {
            // Assigns instead of OR-ing, replacing any earlier bits; any non-zero value makes s()
            // return true.
            mDirtyFlags = 0x1L;
        }
        x();
    }

    public ImageTextBinding(Object rootAccess, View Dependencies, AppCompatImageView imageView,
            AppCompatTextView textView) {
        // rootAccess is passed as the first argument and Dependencies as the second.
        super( rootAccess, Dependencies, imageView, textView
        );
    }
}
