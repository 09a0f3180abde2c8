/*
 * Concrete binding for the card layout that binds no data. Its only state is mDirtyFlags:
 * invalidateAll() sets it to 1, executeBindings() clears it, and hasPendingBindings() reads it,
 * each under the instance lock. The constructor only forwards views, so nothing is pending until
 * invalidateAll() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class CardButtonsBinding extends CardButtonsBaseBinding  {

    // Maps view ids to their index in the bound-views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts at 0 and the constructor leaves it alone. Any non-zero value means a rebind is
     * pending.
     */
    public long mDirtyFlags;

    static {
        viewIndexes.put(2131296727, 1);
        viewIndexes.put(2131296949, 2);
        viewIndexes.put(2131297059, 3);
        viewIndexes.put(2131296567, 4);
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

    public CardButtonsBinding(Object rootAccess, View Dependencies, CardView cardView,
            AppCompatImageButton closeButton, AppCompatImageView firstImage,
            AppCompatImageView secondImage, AppCompatImageButton actionButton) {
        super( rootAccess, Dependencies, cardView, closeButton, firstImage, secondImage
        , actionButton
        );
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no observed field ever triggers a rebind; bindingIndex is
     * 0 anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
