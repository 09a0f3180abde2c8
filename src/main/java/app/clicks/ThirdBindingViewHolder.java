package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImagePairBaseBinding;

/**
 * Holder of the banner pager's third and later pages; the binding is set right after it is made.
 */
public final class ThirdBindingViewHolder extends RecyclerView.ViewHolder {
    public ImagePairBaseBinding binding;

    public ThirdBindingViewHolder(View view) {
        super(view);
    }
}
