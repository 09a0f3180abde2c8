/*
 * Keeps the category item's picture and name view as set by the constructor. It has no observed
 * fields, and the binding methods are left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the hashtag category item: the category picture and its name.
 */
public abstract class HashTagItemBinding extends ViewDataBinding {

    public final AppCompatImageView categoryImage;

    public final AppCompatTextView categoryName;

    public HashTagItemBinding(Object bindingComponent, View root, AppCompatImageView categoryImage,
            AppCompatTextView categoryName) {
        super(bindingComponent, root, 0);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }
}
