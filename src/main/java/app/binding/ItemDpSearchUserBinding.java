/*
 * Holds the views of one search result row and a single dirty flag. invalidateAll sets the flag to
 * 1 and requests a rebind; executeBindings sets it back to 0 without writing to any view, because
 * the row's content is set through the public fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import elverix.vidmate.video.downloader.R;

/**
 * Binding of one user row in the DP search results: profile picture, user name, full name and the
 * verified badge.
 */
public final class ItemDpSearchUserBinding extends ViewDataBinding {

    /**
     * Slots 1 to 5 for the row's views, in layout order. The barrier has a slot but no field, so
     * this binding offers no handle on it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts at 0; the constructor does not invalidate, so no binding is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    public final AppCompatTextView fullNameText;

    public final CircleImageView profileImage;

    public final AppCompatTextView userNameText;

    public final AppCompatImageView verifiedImage;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_search_user, 1);
        VIEWS_WITH_IDS.put(R.id.tv_search_user_name, 2);
        VIEWS_WITH_IDS.put(R.id.tv_search_full_name, 3);
        VIEWS_WITH_IDS.put(R.id.iv_search_verified, 4);
        VIEWS_WITH_IDS.put(R.id.search_user_barrier, 5);
    }

    /**
     * The parameter order differs from the slot order. Slot 1 is the picture, slot 2 the user name
     * and slot 3 the full name, while the constructor takes the full name first and the picture
     * second. Match by type and name, not by slot.
     */
    public ItemDpSearchUserBinding(Object bindingComponent, View root, AppCompatTextView fullNameText,
            CircleImageView profileImage, AppCompatTextView userNameText, AppCompatImageView verifiedImage) {
        super(bindingComponent, root, 0);
        this.fullNameText = fullNameText;
        this.profileImage = profileImage;
        this.userNameText = userNameText;
        this.verifiedImage = verifiedImage;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
