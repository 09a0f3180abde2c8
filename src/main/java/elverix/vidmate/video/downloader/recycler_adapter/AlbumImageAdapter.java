package elverix.vidmate.video.downloader.recycler_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import elverix.vidmate.video.downloader.activity.ProfileSelectionActivity;
import elverix.vidmate.video.downloader.model.ImageData;
import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * The photo picker's grid of the open album's images (ProfileSelectionActivity.imageData). A tap
 * adds the image to the picked images and tells the listener; picked images show dimmed.
 */
public final class AlbumImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told which image was tapped (or removed, or which album was opened: then data is null). */
    public interface OnImageClickListener {
        void onImageClick(View view, ImageData data);
    }

    public final ProfileSelectionActivity activity;
    public OnImageClickListener listener;

    public AlbumImageAdapter(ProfileSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageData data = ProfileSelectionActivity.imageData.get(position);
        Glide.with(this.activity).load(data.img_Pathsd).into((ImageView) holder.itemView);
        holder.itemView.setAlpha(data.img_Counter > 0 ? 0.5f : 1f);
        holder.itemView.setOnClickListener(view -> {
            data.img_Counter++;
            MyApplication.instance.selectedImages.add(data);
            if (this.listener != null) {
                this.listener.onImageClick(view, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ProfileSelectionActivity.imageData.size();
    }
}
