/*
 * Supplies two image views as final fields for a data binding. FrameImagePairBinding extends it
 * and hands over the views it maps from the layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImagePairBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Always 0, so no fields are observed.
     */
    public static final int bindingIndex;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    static {
        bindingIndex = 0;
    }

    public ImagePairBaseBinding(Object _bindingComponent, View _root, AppCompatImageView
            firstImage, AppCompatImageView secondImage) {
        super(_bindingComponent, _root, bindingIndex);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
