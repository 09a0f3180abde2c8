/*
 * Keeps a frame layout, a grid view and a linear layout as final fields of a data binding, stored
 * after ViewDataBinding receives the root and component.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

public abstract class GridFrameBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Constant 0, passed up as the number of observed fields.
     */
    public static final int bindingIndex;

    public final FrameLayout frameLayout;

    public final GridView gridView;

    public final LinearLayout linearLayout;

    static {
        bindingIndex = 0;
    }

    public GridFrameBaseBinding(Object _bindingComponent, View _root, FrameLayout frameLayout,
            GridView gridView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, bindingIndex);
        this.frameLayout = frameLayout;
        this.gridView = gridView;
        this.linearLayout = linearLayout;
    }
}
