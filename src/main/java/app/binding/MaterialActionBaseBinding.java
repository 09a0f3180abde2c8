/*
 * Gathers the views of a layout for a data binding: two material buttons, a divider view, an icon
 * image and three text views. The constructor first hands the root to ViewDataBinding, then
 * assigns each view to its final field in parameter order.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialActionBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingIndex;

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    /**
     * Typed as plain View, so any view class can fill this slot.
     */
    public final View divider;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    public final AppCompatTextView footerText;

    static {
        // 0, so ViewDataBinding watches no local fields.
        bindingIndex = 0;
    }

    public MaterialActionBaseBinding(Object _bindingComponent, View _root, MaterialButton
            positiveButton, MaterialButton negativeButton, View divider,
            AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView messageText,
            AppCompatTextView footerText) {
        super(_bindingComponent, _root, bindingIndex);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }
}
