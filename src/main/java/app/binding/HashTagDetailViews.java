/*
 * Keeps references to the hashtag details views for the code that fills and wires them. It has no
 * observed fields and no state of its own. The binding methods are left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the hashtag details screen: back button and title, the tag count, the tags, and the
 * copy, share, Instagram and WhatsApp buttons.
 */
public abstract class HashTagDetailViews extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final AppCompatTextView shareButton;

    public final AppCompatTextView detailText;

    public final AppCompatTextView countText;

    public final AppCompatTextView downloadButton;

    public final AppCompatTextView moreButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView copyButton;

    /**
     * Every parameter after backButton is an AppCompatTextView, so a swap in the argument order
     * compiles and binds the wrong view to a field. Keep calls in exactly this order.
     */
    public HashTagDetailViews(Object bindingComponent, View root, AppCompatImageView backButton,
            AppCompatTextView shareButton, AppCompatTextView detailText, AppCompatTextView countText,
            AppCompatTextView downloadButton, AppCompatTextView moreButton, AppCompatTextView titleText,
            AppCompatTextView copyButton) {
        // 0 observed fields, so no change listeners are registered.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.detailText = detailText;
        this.countText = countText;
        this.downloadButton = downloadButton;
        this.moreButton = moreButton;
        this.titleText = titleText;
        this.copyButton = copyButton;
    }
}
