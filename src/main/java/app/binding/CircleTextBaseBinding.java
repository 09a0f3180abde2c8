/*
 * Holds a circular avatar image and a name text view for a data binding, assigned once in the
 * constructor after ViewDataBinding is set up with the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleTextBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Always 0, so no local fields are observed.
     */
    public static final int bindingIndex;

    public final CircleImageView avatarImage;

    public final AppCompatTextView nameText;

    static {
        bindingIndex = 0;
    }

    public CircleTextBaseBinding(Object _bindingComponent, View _root, CircleImageView
            avatarImage, AppCompatTextView nameText) {
        super(_bindingComponent, _root, bindingIndex);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
