/*
 * Pairs a relative layout with a text view in a data binding, storing both once ViewDataBinding
 * has the root and binding component.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class RelativeTextBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Constant 0, used as the observed-field count.
     */
    public static final int bindingIndex;

    public final RelativeLayout relativeLayout;

    public final AppCompatTextView textView;

    static {
        bindingIndex = 0;
    }

    public RelativeTextBaseBinding(Object _bindingComponent, View _root, RelativeLayout
            relativeLayout, AppCompatTextView textView) {
        super(_bindingComponent, _root, bindingIndex);
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }
}
