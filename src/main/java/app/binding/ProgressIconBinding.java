package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import bindings.BindingBase;

public abstract class ProgressIconBinding extends BindingBase {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView iconImage;
    public final ProgressBar progressBar;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Icon first, then progress bar. obj goes to the base last, with 0 as the int.
     */
    public ProgressIconBinding(Object obj, View view, AppCompatImageView appCompatImageView, ProgressBar progressBar2) {
        super(view, 0, obj);
        this.iconImage = appCompatImageView;
        this.progressBar = progressBar2;
    }
}
