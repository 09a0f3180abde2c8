/*
 * Carries out a confirmed delete from a ContentAdapter2 list when a dialog button is pressed. Type
 * 0 removes a saved file's media-store entry, rescans the path and drops the item from the list.
 * Any other type deletes a saved story file and switches that row's views back. The view field
 * holds a View anchor for type 0 and a BindingViewHolder otherwise.
 */
package app.clicks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import elverix.vidmate.video.downloader.model.fbmodel.StoryResModel;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Index into the adapter's items, captured when the dialog was built.
     */
    public final int position;
    public final Object view;

    public DeleteConfirmListener(RecyclerView.Adapter adapter, int position, Object view, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                ContentAdapter2 contentAdapter = (ContentAdapter2) this.adapter;
                ArrayList items = (ArrayList) contentAdapter.items;
                int position = this.position;
                File file = new File(((File) items.get(position)).getAbsolutePath());
                if (file.exists()) {
                    // Any name containing .mp4 picks the first message, e.g. clip.mp4, while
                    // photo.jpg picks the second.
                    boolean isVideo = ((File) items.get(position)).getName().contains(".mp4");
                    View anchor = (View) this.view;
                    Context context = (Context) contentAdapter.context;
                    Snackbar.make(anchor, context.getString(isVideo ? 2131821090 : 2131820966), Snackbar.LENGTH_SHORT).show();
                    AppUtils.isSaverEnabled = true;
                    ContentResolver contentResolver = context.getContentResolver();
                    String canonicalPath;
                    try {
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException e) {
                        canonicalPath = file.getAbsolutePath();
                    }
                    // Remove the MediaStore entry, retrying with the absolute path if needed
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    // The second delete runs only when the first matched zero rows and the
                    // canonical path differs from the absolute one, as with a symlink or .. in the
                    // path, so an identical query is not sent twice.
                    if (contentResolver.delete(contentUri, "_data=?", new String[]{canonicalPath}) == 0
                            && !file.getAbsolutePath().equals(canonicalPath)) {
                        contentResolver.delete(contentUri, "_data=?", new String[]{file.getAbsolutePath()});
                    }
                    // The listener passed is type 0, whose callback does nothing.
                    MediaScannerConnection.scanFile(context, new String[]{String.valueOf(file)}, null, new MediaScanCompletedListener(0));
                    // Removal is by int index. When the file was already gone none of this block
                    // runs, so the list stays unchanged.
                    items.remove(position);
                    contentAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                ContentAdapter2 contentAdapter = (ContentAdapter2) this.adapter;
                File file = new File(AppUtils.facebookSaverPath,
                        "story_" + ((StoryResModel) ((ArrayList) contentAdapter.items).get(this.position)).getFileName());
                if (file.exists()) {
                    file.delete();
                }
                BindingViewHolder holder = (BindingViewHolder) this.view;
                // The buttons flip even when no file existed.
                holder.binding.infoRow.setVisibility(View.GONE);
                holder.binding.titleText.setVisibility(View.VISIBLE);
                contentAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
