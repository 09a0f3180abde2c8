/*
 * Binds MyApplication's selectedImages list directly as square tiles. The same ImageData can
 * appear more than once, because AlbumImageAdapter adds it and raises img_Counter on each tap. A
 * tap here removes one entry and lowers that counter, so the counter tracks how many entries of
 * the image remain. AlbumImageAdapter relies on that counter to dim picked images.
 */
package elverix.vidmate.video.downloader.recycler_adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import elverix.vidmate.video.downloader.activity.ProfileSelectionActivity;
import elverix.vidmate.video.downloader.model.ImageData;
import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * The photo picker's panel of picked images (MyApplication's selectedImages). A tap removes the
 * image from the picked ones and tells the listener. expanded is true while the panel is open.
 */
public final class SelectedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ProfileSelectionActivity activity;
    public AlbumImageAdapter.OnImageClickListener listener;
    public boolean expanded;

    public SelectedImageAdapter(ProfileSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Tiles are a quarter of the screen width; for example, a 1080 px wide screen gives 270 px
        // squares.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageData data = MyApplication.instance.selectedImages.get(position);
        Glide.with(this.activity).load(data.img_Pathsd).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(view -> {
            // Looks the image up again at tap time, because earlier removals shift positions.
            // indexOf returns the first matching entry, and -1 means none is left, so a repeated
            // tap on a view already removed does nothing.
            int index = MyApplication.instance.selectedImages.indexOf(data);
            if (index < 0) {
                return;
            }
            MyApplication.instance.selectedImages.remove(index).img_Counter--;
            // Notifies with the index just removed from the list rather than the holder's bound
            // position, so the change notice matches the actual list change.
            notifyItemRemoved(index);
            if (this.listener != null) {
                this.listener.onImageClick(view, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return MyApplication.instance.selectedImages.size();
    }
}
