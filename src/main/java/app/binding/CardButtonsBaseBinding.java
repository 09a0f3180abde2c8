/*
 * Holds the card layout's five views as final fields of a data binding: a card container, two
 * image buttons and two images. A subclass passes the views in, and the root and binding component
 * go straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class CardButtonsBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Always 0, set in the static block. It is passed to ViewDataBinding as the count of observed
     * local fields, so none are watched.
     */
    public static final int bindingIndex;

    public final CardView cardView;

    public final AppCompatImageButton closeButton;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatImageButton actionButton;

    static {
        bindingIndex = 0;
    }

    public CardButtonsBaseBinding(Object _bindingComponent, View _root, CardView cardView,
            AppCompatImageButton closeButton, AppCompatImageView firstImage,
            AppCompatImageView secondImage, AppCompatImageButton actionButton) {
        super(_bindingComponent, _root, bindingIndex);
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.actionButton = actionButton;
    }
}
