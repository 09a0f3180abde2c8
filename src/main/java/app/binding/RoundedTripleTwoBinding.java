/*
 * Reuses the parent binding's single rounded image field for the tab's picture and adds its own
 * dirty flag. invalidateAll sets the flag and requests a rebind; executeBindings clears it and
 * writes to no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import elverix.vidmate.video.downloader.R;

/**
 * Binding of the WhatsApp tab: the same three views as the Instagram tab, under this layout's ids.
 */
public final class RoundedTripleTwoBinding extends RoundedThumbBinding {

    /**
     * Icon, picture and arrow take slots 1, 2 and 3; the numbers start at 1.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_whatsapp_tab_icon, 1);
        VIEWS_WITH_IDS.put(R.id.iv_whatsapp_tab_image, 2);
        VIEWS_WITH_IDS.put(R.id.iv_whatsapp_tab_arrow, 3);
    }

    /**
     * Only the picture is passed on to the parent. The icon and the arrow have slots in the table
     * above but no field.
     */
    public RoundedTripleTwoBinding(Object bindingComponent, View root, RoundedImageView roundedImageView) {
        super(bindingComponent, root, roundedImageView);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
