package app.binding;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import bindings.BindingBase;

public abstract class RoundedThumbBinding extends BindingBase {
    public static final int DEFAULT_FLAGS;
    public final RoundedImageView roundedImage;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Keeps only the rounded image; obj goes to the base last, with 0 as the int.
     */
    public RoundedThumbBinding(Object obj, View view, RoundedImageView roundedImageView) {
        super(view, 0, obj);
        this.roundedImage = roundedImageView;
    }
}
