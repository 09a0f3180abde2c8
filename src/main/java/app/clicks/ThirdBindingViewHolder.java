package app.clicks;

import android.view.View;

import app.binding.ImagePairBaseBinding;

/**
 * Holder of the banner pager's third and later pages; the binding is set right after it is made.
 */
public final class ThirdBindingViewHolder extends T7.p_2 {
    public ImagePairBaseBinding binding;

    public ThirdBindingViewHolder(View view) {
        super(view);
    }
}
