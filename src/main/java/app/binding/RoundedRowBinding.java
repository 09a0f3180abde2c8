/*
 * Holds the views of a row layout: an icon, a RelativeLayout, a rounded image and a label text.
 * All four are assigned once in the constructor for direct access by callers.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RoundedRowBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView iconImage;
    public final RelativeLayout rowLayout;
    public final RoundedImageView roundedImage;
    public final AppCompatTextView labelText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RoundedRowBinding(Object obj, View view, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, RoundedImageView roundedImageView, AppCompatTextView appCompatTextView) {
        // Zero local fields means no data object is watched.
        super(obj, view, 0);
        this.iconImage = appCompatImageView;
        this.rowLayout = relativeLayout;
        this.roundedImage = roundedImageView;
        this.labelText = appCompatTextView;
    }
}
