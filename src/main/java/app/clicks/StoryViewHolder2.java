/*
 * A view holder carrying an ImagePairBaseBinding that is assigned after construction.
 */
package app.clicks;

import android.view.View;

import app.binding.ImagePairBaseBinding;

public final class StoryViewHolder2 extends T7.p_2 {
    public ImagePairBaseBinding binding;

    public StoryViewHolder2(View view) {
        super(view);
    }
}
