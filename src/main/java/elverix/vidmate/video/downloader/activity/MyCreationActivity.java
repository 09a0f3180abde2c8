/*
 * onResume rebuilds the album list from disk each time, so albums changed on other screens show up
 * when the user comes back. The adapter keeps that list and hands row clicks to static handlers;
 * confirming the delete dialog removes the album from the list and from storage. The grid's empty
 * view covers both a missing StatusSaver folder and a folder with no albums that hold files.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.binding.GridFrameBinding;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppUtils;
import logging.AppLogger;

/**
 * The gallery: one tile per saver album (a sub-folder of StatusSaver that holds files). A tile
 * opens the album's files in PhotoCreationActivity; its option button deletes the album.
 */
public class MyCreationActivity extends AppCompatActivity {
    GridFrameBinding creationBinding;
    MyAlbumAdapter albumAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        creationBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_creation);
        AppLogger.logEvent("MyCreationActivity", "MyCreationActivity");
        findViewById(R.id.back_btn).setOnClickListener(new ActivityClickDispatcher(this, 3));
        // The linear layout is shown in place of the grid whenever the adapter has no albums.
        creationBinding.gridView.setEmptyView(creationBinding.linearLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh adapter on each resume drops any albums deleted elsewhere and picks up new ones.
        albumAdapter = new MyAlbumAdapter(this, listAlbums());
        creationBinding.gridView.setAdapter(albumAdapter);
    }

    /** The saver sub-folders that hold at least one file, by name. */
    static ArrayList<File> listAlbums() {
        ArrayList<File> albums = new ArrayList<>();
        // Only direct sub-folders count; a missing or unreadable root gives null, which leaves the
        // list empty.
        File[] folders = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/").listFiles(File::isDirectory);
        if (folders != null) {
            // Sorted in File's natural order, which compares the path names.
            Arrays.sort(folders);
            for (File folder : folders) {
                File[] files = folder.listFiles(File::isFile);
                // Folders holding only sub-folders, or nothing at all, are left out.
                if (files != null && files.length > 0) {
                    albums.add(folder);
                }
            }
        }
        return albums;
    }

    /** The back arrow. */
    public static void dispatchClick(MyCreationActivity activity, View view) {
        // Bumps the shared AppUtils.counter before closing.
        AppUtils.counter++;
        activity.finish();
    }

    public static class MyAlbumAdapter extends BaseAdapter {
        final Activity activity;
        final ArrayList<File> albums;

        public MyAlbumAdapter(Activity activity, ArrayList<File> albums) {
            this.activity = activity;
            this.albums = albums;
        }

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return albums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated every time; convertView is not reused.
            View row = LayoutInflater.from(activity).inflate(R.layout.item_album, parent, false);
            File album = albums.get(position);
            File[] files = album.listFiles(File::isFile);
            ((TextView) row.findViewById(R.id.album_name)).setText(album.getName());
            ((TextView) row.findViewById(R.id.album_count)).setText(String.valueOf(files == null ? 0 : files.length));
            if (files != null && files.length > 0) {
                // Newest first by modification time: files changed at 100 and 200 become 200, then
                // 100, and the newer one becomes the cover.
                Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                Glide.with(activity).load(files[0]).placeholder(R.drawable.ic_launcher).into((ImageView) row.findViewById(R.id.album_cover));
            }
            row.setOnClickListener(new AlbumClickListener(this, position, 0));
            row.findViewById(R.id.album_option).setOnClickListener(new AlbumClickListener(this, position, 1));
            return row;
        }

        /** Opens the album's files. */
        public static void onItemClick(MyAlbumAdapter adapter, int position, View view) {
            AppUtils.counter++;
            Intent intent = new Intent(adapter.activity, PhotoCreationActivity.class);
            // Only the folder name is passed; the receiving screen finds the folder by that name.
            intent.putExtra("Name", adapter.albums.get(position).getName());
            adapter.activity.startActivity(intent);
        }

        /** Asks before deleting the album and its files. */
        public static void onOptionClick(MyAlbumAdapter adapter, int position, View view) {
            new AlertDialog.Builder(adapter.activity)
                    .setMessage(R.string.are_you_sure)
                    .setPositiveButton(R.string.yes, new AdapterDialogClickListener(adapter, position, 0))
                    .setNegativeButton(R.string.no, new DialogClickListener(1, adapter))
                    .show();
        }

        /**
         * The position is the one captured when the dialog was built, and the list is not rebuilt
         * while the dialog is open.
         */
        public static void deleteItem(MyAlbumAdapter adapter, int position, DialogInterface dialog, int which) {
            File album = adapter.albums.remove(position);
            // Only the album's direct entries are deleted before the folder itself, and no delete
            // result is checked.
            File[] files = album.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            album.delete();
            // The album has already been removed from the list, so the grid updates even if the
            // folder is still on disk.
            adapter.notifyDataSetChanged();
        }

        public static void onConfirmDialogClick(MyAlbumAdapter adapter, DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
