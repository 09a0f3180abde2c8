/*
 * Holds the image-pair binding for variant 0 pages of BannerPagerAdapter, assigned after
 * construction.
 */
package app.clicks;

import android.view.View;

import app.binding.ImagePairBaseBinding;

public final class BindingViewHolder2 extends T7.p_2 {
    public ImagePairBaseBinding binding;

    public BindingViewHolder2(View view) {
        super(view);
    }
}
