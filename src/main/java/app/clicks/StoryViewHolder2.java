package app.clicks;

import android.view.View;

import app.binding.ImagePairBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding is assigned after construction and is null until then.
 */
public final class StoryViewHolder2 extends RecyclerView.ViewHolder {
    public ImagePairBaseBinding binding;

    public StoryViewHolder2(View view) {
        super(view);
    }
}
