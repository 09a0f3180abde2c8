/*
 * Shows one row per story tray, inflating each row through data binding and keeping the binding on
 * the holder. onBindViewHolder loads the user's picture with Glide, sets the name, and attaches a
 * MultiClickListener that carries this adapter and the row's position.
 */
package app.clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.binding.CircleTextBaseBinding;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.story.TrayModel;

import listener.TrayListener;

/**
 * The horizontal strip of Instagram users with a current story: picture and user name. A tap
 * hands the user's tray entry to the listener (MultiClickListener mode 2).
 */
public final class StoryFetcher extends RecyclerView.Adapter<ItemViewHolder> {
    public final Context context;
    public final ArrayList stories;
    public final TrayListener listener;

    public StoryFetcher(Context context, ArrayList stories, TrayListener listener) {
        this.context = context;
        this.stories = stories;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        CircleTextBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_story, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        // Stored on the holder so onBindViewHolder can reach the picture and name views without
        // looking them up again.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TrayModel tray = (TrayModel) this.stories.get(position);
        // If a tray has no user, neither picture nor name is set, but the row still gets its tap
        // listener below.
        if (tray.getUser() != null) {
            Glide.with(this.context).load(tray.getUser().getProfile_pic_url()).into(holder.binding.avatarImage);
            holder.binding.nameText.setText(tray.getUser().getUsername());
        }
        // Mode 2 with the bound position lets the listener read the tray entry back from this
        // adapter's list.
        holder.itemView.setOnClickListener(new MultiClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return this.stories == null ? 0 : this.stories.size();
    }
}
