/*
 * Holds references to the views of a list layout: a RecyclerView, a progress bar, two icons and a
 * frame. Each is assigned once in the constructor and is final afterwards. A subclass finds each
 * view in the inflated tree and passes them in a fixed parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final FrameLayout frameLayout;
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FrameRecyclerBinding(Object obj, View view, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ProgressBar progressBar2, RecyclerView recyclerView2) {
        // Zero local fields means no data object is observed, so nothing in this class triggers a
        // rebind.
        super(obj, view, 0);
        this.frameLayout = frameLayout2;
        this.primaryIcon = appCompatImageView;
        this.secondaryIcon = appCompatImageView2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
    }
}
