/*
 * Shows frame previews as fixed square thumbnails. A tap passes that frame's background and pro
 * flag to CreateProfileActivity's static initView. The caller fills items; this adapter never adds
 * to it.
 */
package elverix.vidmate.video.downloader.recycler_adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import elverix.vidmate.video.downloader.activity.CreateProfileActivity;
import elverix.vidmate.video.downloader.model.ItemProfile;

/**
 * The frame strip of CreateProfileActivity: every frame of every category in category order. A tap
 * puts that frame over the photo (a pro frame only once unlocked, see CreateProfileActivity.initView).
 */
public final class FrameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is typed as Object, but every entry that gets bound must be an ItemProfile. Any
     * other type makes the cast in onBindViewHolder throw.
     */
    public final List<Object> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Converts 72 dp to pixels; for example, a density of 3.0 gives 216 px squares.
        int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemProfile item = (ItemProfile) this.items.get(position);
        Glide.with(holder.itemView).load(item.preview()).into((ImageView) holder.itemView);
        // The background and pro flag are captured at bind time, so a reused view reports the
        // frame it now shows.
        holder.itemView.setOnClickListener(view -> CreateProfileActivity.initView(item.getBackGround(), item.getIsPro()));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
