/*
 * Holds a grid view with title and subtitle text views for a data binding. A static inflate()
 * builds the binding from a fixed layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;

import elverix.vidmate.video.downloader.R;

public abstract class GridTextBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingIndex;

    public final GridView gridView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    static {
        bindingIndex = 0;
    }

    public GridTextBaseBinding(Object _bindingComponent, View _root, GridView gridView,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, bindingIndex);
        this.gridView = gridView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates with no parent, without attaching, and with a null binding component, so the caller
     * must add getRoot() to a view hierarchy.
     */
    public static GridTextBaseBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_photo_creation, null, false, null);
    }
}
