/*
 * Holds references to the views of a masked image layout: a base image, an overlay image, a
 * MaskableFrameLayout and a progress bar. The fields are set once by the constructor and are read
 * directly by callers. A subclass supplies the views already resolved.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import elverix.vidmate.video.downloader.dpcreater.view.MaskableFrameLayout;

public abstract class MaskedImageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView imageView;
    public final AppCompatImageView overlayImage;
    public final MaskableFrameLayout maskedFrame;
    public final ProgressBar progressBar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MaskedImageBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaskableFrameLayout maskableFrameLayout, ProgressBar progressBar2) {
        // Zero local fields means no data object is watched for changes.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.overlayImage = appCompatImageView2;
        this.maskedFrame = maskableFrameLayout;
        this.progressBar = progressBar2;
    }
}
