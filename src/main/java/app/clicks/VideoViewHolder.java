/*
 * Wraps one video row's binding and attaches a single action-0 ActionClickListener to its
 * container when created; that listener reads the holder's position at click time, so rebinding
 * needs no new listener.
 */
package app.clicks;

import androidx.recyclerview.widget.RecyclerView;

import databinding.VideoItemBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final VideoListAdapter adapter;
    public final VideoItemBinding binding;

    public VideoViewHolder(VideoListAdapter videoListAdapter, VideoItemBinding videoItemBinding) {
        super(videoItemBinding.getRoot());
        this.adapter = videoListAdapter;
        this.binding = videoItemBinding;
        videoItemBinding.itemContainer.setOnClickListener(new ActionClickListener(0, this));
    }
}
