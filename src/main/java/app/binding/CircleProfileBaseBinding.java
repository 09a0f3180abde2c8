/*
 * Carries a text view, a circular avatar image and a constraint layout as final fields of a data
 * binding, filled by the subclass that constructs it. The root view and binding component pass
 * unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleProfileBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fixed at 0 and handed to ViewDataBinding as the observed-field count, so no fields are
     * watched.
     */
    public static final int bindingIndex;

    public final AppCompatTextView textView;

    public final CircleImageView avatarImage;

    public final ConstraintLayout constraintLayout;

    static {
        bindingIndex = 0;
    }

    public CircleProfileBaseBinding(Object _bindingComponent, View _root, AppCompatTextView
            textView, CircleImageView avatarImage, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, bindingIndex);
        this.textView = textView;
        this.avatarImage = avatarImage;
        this.constraintLayout = constraintLayout;
    }
}
