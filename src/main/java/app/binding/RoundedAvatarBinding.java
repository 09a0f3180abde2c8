/*
 * Holds a rounded image view and a second view reference, which a subclass passes in once at
 * construction.
 */
package app.binding;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RoundedAvatarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final RoundedImageView avatarImage;
    /**
     * Kept separately from the root view that is passed to ViewDataBinding.
     */
    public final View root;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RoundedAvatarBinding(Object obj, View view, RoundedImageView roundedImageView, View view2) {
        // Zero observed fields.
        super(obj, view, 0);
        this.avatarImage = roundedImageView;
        this.root = view2;
    }
}
