/*
 * Holds a single rounded image view that a subclass passes in at construction.
 */
package app.binding;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RoundedThumbBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final RoundedImageView roundedImage;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RoundedThumbBinding(Object obj, View view, RoundedImageView roundedImageView) {
        // No local fields are observed, so nothing triggers a rebind.
        super(obj, view, 0);
        this.roundedImage = roundedImageView;
    }
}
