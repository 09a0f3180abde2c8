/*
 * Feeds a RecyclerView of creator preview images, each loaded by Glide into a row that shows a
 * progress bar until the load ends. ImageLoadListener hides that bar on success, and row clicks go
 * to ClickDispatcher with this adapter, the holder and the position.
 */
package app.creator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressIconBinding;
import app.clicks.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import elverix.vidmate.video.downloader.model.DpCreatorCategory;
import elverix.vidmate.video.downloader.model.DpCreatorImage;

public final class CreatorImageAdapter extends RecyclerView.Adapter {

    public String title;

    public List items;

    public List<DpCreatorCategory> selected;
    public static List<DpCreatorCategory> pool = new ArrayList<>();

    /**
     * Yields 0 rather than failing while items is still null.
     */
    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Each element of items is cast to DpCreatorImage. The progress bar is shown again on every
     * bind because a recycled holder may still hold the hidden state from its last image.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int position) {
        final CreatorImageHolder holder = (CreatorImageHolder) viewHolder;
        ProgressIconBinding binding = holder.binding;
        binding.progressBar.setVisibility(View.VISIBLE);
        RequestManager requestManager =
                Glide.with(holder.itemView.getContext());
        RequestOptions options = new RequestOptions();
        // Locks the manager, which Glide shares per context, while resetting its default options
        // to a fresh RequestOptions.
        synchronized (requestManager) {
            requestManager.applyDefaultRequestOptions(options);
        }
        requestManager
                .load(((DpCreatorImage) this.items.get(position)).getPreview())
                .listener(new ImageLoadListener(holder, 0))
                .into(binding.iconImage);
        // A new listener per bind, so a recycled row reports the position it is bound to now.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, holder, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int bindingField = ProgressIconBinding.DEFAULT_FLAGS;
        // Passes false for attachToParent because RecyclerView adds the row view itself.
        ProgressIconBinding binding =
                (ProgressIconBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131492979, viewGroup, false, null);
        View root = binding.getRoot();
        CreatorImageHolder holder = new CreatorImageHolder(root);
        // Stored on the holder so both binding and the load listener reach the progress bar and
        // image view.
        holder.binding=binding;
        return holder;
    }

}
