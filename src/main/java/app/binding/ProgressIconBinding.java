/*
 * Holds two view references, an icon image and a progress bar, which a subclass passes in once at
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressIconBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView iconImage;
    public final ProgressBar progressBar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProgressIconBinding(Object obj, View view, AppCompatImageView appCompatImageView, ProgressBar progressBar2) {
        // No local fields are observed.
        super(obj, view, 0);
        this.iconImage = appCompatImageView;
        this.progressBar = progressBar2;
    }
}
