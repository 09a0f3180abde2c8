/*
 * Holds a relative root layout, a text view and a circular avatar image as final fields of a data
 * binding. The constructor sets up ViewDataBinding with the root, then assigns the three views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RelativeCircleBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Always 0, so no local fields are observed.
     */
    public static final int bindingIndex;

    public final RelativeLayout rootLayout;

    public final AppCompatTextView textView;

    public final CircleImageView avatarImage;

    static {
        bindingIndex = 0;
    }

    public RelativeCircleBaseBinding(Object _bindingComponent, View _root, RelativeLayout
            rootLayout, AppCompatTextView textView, CircleImageView avatarImage) {
        super(_bindingComponent, _root, bindingIndex);
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.avatarImage = avatarImage;
    }
}
