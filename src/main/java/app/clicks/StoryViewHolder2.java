package app.clicks;

import android.view.View;

import app.binding.ImagePairBaseBinding;
import app.holders.BaseViewHolder;

/**
 * The binding is assigned after construction and is null until then.
 */
public final class StoryViewHolder2 extends BaseViewHolder {
    public ImagePairBaseBinding binding;

    public StoryViewHolder2(View view) {
        super(view);
    }
}
