/*
 * Reads album names fresh from MyApplication's albumImages map on every count and bind, so the row
 * follows that map without keeping its own copy. Binding bolds the name equal to selectedAlbum. A
 * tap stores the new album, rebinds every row to move the bold, and then calls the shared
 * image-click listener with null data.
 */
package elverix.vidmate.video.downloader.recycler_adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import elverix.vidmate.video.downloader.activity.ProfileSelectionActivity;
import elverix.vidmate.video.downloader.model.ImageData;
import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * The photo picker's row of album (folder) names. A tap opens that album (MyApplication's
 * selectedAlbum) and tells the listener, which reloads the image grid.
 */
public final class AlbumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ProfileSelectionActivity activity;
    public AlbumImageAdapter.OnImageClickListener listener;

    public AlbumListAdapter(ProfileSelectionActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new key list on each call, and a null map gives an empty row. Positions rely on the
     * map's key order staying the same between getItemCount and onBindViewHolder.
     */
    private List<String> albums() {
        HashMap<String, ArrayList<ImageData>> albumImages = MyApplication.instance.albumImages;
        return albumImages == null ? new ArrayList<>() : new ArrayList<>(albumImages.keySet());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // Converts 12 dp to pixels for each side; for example, a density of 2.0 gives 24 px.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        name.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(name) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String album = albums().get(position);
        TextView name = (TextView) holder.itemView;
        name.setText(album);
        name.setTypeface(null, album.equals(MyApplication.instance.selectedAlbum) ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(view -> {
            MyApplication.instance.selectedAlbum = album;
            // Rebinds all rows rather than only the tapped one, because the row that was bold
            // before must turn back to normal.
            notifyDataSetChanged();
            if (this.listener != null) {
                // Null data tells the listener that an album was opened rather than an image
                // picked.
                this.listener.onImageClick(view, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums().size();
    }
}
