/*
 * Lists the files of one named subfolder under the external-storage download area as a grid,
 * newest first, and lets the user open, share or delete each entry. onCreate reads the folder name
 * from the "Name" extra and calls getData, which refills the static arrayList with absolute paths
 * and attaches a MyPhotosAdapter holding that same list object. Opening an item stores its index
 * in the static currPosition and starts PhotoShowActivity, which reads arrayList and currPosition
 * directly, so both must be set before that launch. Deleting removes the file, rescans its path
 * and drops it from the shared list.
 */
package elverix.vidmate.video.downloader.activity;

import app.binding.GridTextBaseBinding;
import logging.AppLogger;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PhotoCreationActivity extends AppCompatActivity {
    GridTextBaseBinding photoCreationBinding;
    MyPhotosAdapter myPhotosAdapter;
    String name;
    /**
     * Shared with PhotoShowActivity, which takes this same reference. getData clears and refills
     * it in place, so the adapter and the viewer work on one list and a removal in either place
     * shows in both.
     */
    public static ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Index of the grid item last opened; PhotoShowActivity uses it as the pager's starting page.
     */
    public static int currPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));
        super.onCreate(savedInstanceState);
        photoCreationBinding = GridTextBaseBinding.inflate(getLayoutInflater());
        setContentView(photoCreationBinding.getRoot());
        AppLogger.logEvent("PhotoCreationActivity", "PhotoCreationActivity");

        // Used both as the subtitle and as the last path segment in getData, so it must be read
        // before getData runs.
        name = getIntent().getStringExtra("Name");

        photoCreationBinding.subtitleText.setText(name);
        // AdapterView shows this view when no adapter is set or the adapter is empty, so a missing
        // folder or an empty folder both end with titleText visible instead of the grid.
        photoCreationBinding.gridView.setEmptyView(photoCreationBinding.titleText);

        findViewById(R.id.btn_back).setOnClickListener(view -> onBackClick(view));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The btn_back handler goes through this dispatcher too, so the button and the system back
        // gesture both finish with the same slide animation.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
        };
        onBackPressedDispatcher.addCallback(callback);

        getData();
    }

    // Orders files newest first.
    private static int lastModifiedDescending(File a, File b) {
        // The arguments are swapped to sort descending: if a was modified at 200 and b at 100,
        // this compares 100 with 200, returns a negative value and puts the newer a first.
        return Long.valueOf(b.lastModified()).compareTo(a.lastModified());
    }

    private void onBackClick(View view) {
        // Bumps the shared AppUtils.counter before handing off to the dispatcher, so the button
        // exits exactly like the system back gesture.
        AppUtils.counter++;
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void getData() {

        try {
            if (arrayList != null) {
                arrayList.clear();
            }

            // String concatenation turns a null name into a literal "null" segment, so the
            // directory check then fails and the grid shows the empty view.
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/" + name + "/";
            File f = new File(folderPath);
            // When the path is not a directory, the list stays empty and no adapter is attached.
            if (f.isDirectory()) {


                File[] allFiles = f.listFiles();
                Arrays.sort(allFiles, (a, b) -> lastModifiedDescending(a, b));

                for (int i = 0; i < allFiles.length; i++) {
                    arrayList.add(allFiles[i].getAbsolutePath());
                }

                // The adapter keeps the static list itself, so later removals through the adapter
                // also shrink arrayList.
                myPhotosAdapter = new MyPhotosAdapter(PhotoCreationActivity.this, arrayList);
                photoCreationBinding.gridView.setAdapter(myPhotosAdapter);


            }

        } catch (Exception e) {
            // Any exception only prints; the list keeps whatever paths were added before the
            // failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            myPhotosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up removals made by PhotoShowActivity on the shared list. The size check skips the
        // call when getData found nothing, in which case no adapter may have been created.
        if (arrayList.size() != 0) {
            myPhotosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    /**
     * Builds one grid cell per path. getItem returns the boxed position rather than the path, so
     * callers read the path from list directly.
     */
    public class MyPhotosAdapter extends BaseAdapter {
        Activity activity;
        ArrayList<String> list;
        LayoutInflater mInflater;


        public MyPhotosAdapter(Activity activity, ArrayList<String> list) {
            this.activity = activity;
            this.list = list;
            mInflater = LayoutInflater.from(activity);
        }


        public int getCount() {
            return this.list.size();
        }


        public Object getItem(int position) {
            return Integer.valueOf(position);
        }


        public long getItemId(int position) {
            return (long) position;
        }


        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is ignored, so Holder only
            // groups the view lookups and is never cached as a tag.
            View vi0 = mInflater.inflate(R.layout.custom_mydownload_lists_item, null, false);
            Holder holder = new Holder();

            holder.imageView = vi0.findViewById(R.id.my_photo);
            holder.imgDelete = vi0.findViewById(R.id.deletePhoto);
            holder.imgShare = vi0.findViewById(R.id.sharePhoto);
            holder.playicon = vi0.findViewById(R.id.playicon);
            holder.cv_img = vi0.findViewById(R.id.cv_img);
            holder.cv_img.setLayerType(View.LAYER_TYPE_SOFTWARE, null);



            // This is a substring test, not an extension test: any path containing ".mp4" or
            // ".mp3" anywhere gets the play icon, for example "/x/a.mp4.jpg".
            if (this.list.get(position).contains(".mp4") || this.list.get(position).contains(".mp3")) {
                holder.playicon.setVisibility(View.VISIBLE);
            } else {
                holder.playicon.setVisibility(View.GONE);
            }


            String videoUri = this.list.get(position);
            RequestBuilder<Drawable> requestBuilder;
            // Audio entries load a fixed drawable resource instead of the file; every other path
            // is handed to Glide as the file path. The application context ties the request to the
            // app's lifecycle rather than this activity's.
            if (this.list.get(position).contains(".mp3")) {
                requestBuilder = Glide.with(activity.getApplicationContext()).load(R.drawable.audio_placehodler).placeholder(R.drawable.ic_launcher);
            } else {
                requestBuilder = Glide.with(activity.getApplicationContext()).load(videoUri).placeholder(R.drawable.ic_launcher);
            }
            
            
            requestBuilder.into(holder.imageView);

            // Each listener captures this cell's position; after a deletion, notifyDataSetChanged
            // rebuilds the cells, so positions stay in step with the shortened list.
            holder.imageView.setOnClickListener(v -> openItem(position, v));
            holder.imgShare.setOnClickListener(v -> shareItem(position, v));
            holder.imgDelete.setOnClickListener(v -> showDeleteConfirm(position, v));

            return vi0;
        }

        void openItem(int pos, View view) {
            AppUtils.counter++;
            Intent _intent = new Intent(activity, PhotoShowActivity.class);
            // Set before startActivity because PhotoShowActivity reads it in onCreate to choose
            // its first page.
            PhotoCreationActivity.currPosition = pos;
            activity.startActivity(_intent);
        }

        void shareItem(int position, View v) {
            File f = new File(list.get(position));
            // The authority, package name plus ".provider", must match a FileProvider declared for
            // this package, or no content URI can be built for the file.
            Uri contentUri = FileProvider.getUriForFile(PhotoCreationActivity.this, activity.getPackageName() + ".provider", f);
            try {
                // The MIME type from AppUtils decides which apps the chooser offers for the shared
                // stream.
                String mimeType = AppUtils.getMimeType(list.get(position));
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType(mimeType);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "All Video Downloader");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + getString(R.string.txt_link_dwnld) + "\n\n\n" + "https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        void showDeleteConfirm(int position, View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.are_you_sure);
            // Deletion happens only on "yes"; the dialog is not cancelable, so the user must
            // choose one of the two buttons.
            builder.setPositiveButton(R.string.yes, (dialog, which) -> deleteItem(position, dialog, which));
            builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
            builder.setCancelable(false);
            // Showing a dialog on a finishing activity can fail with a bad window token, so the
            // dialog is skipped then.
            if (!PhotoCreationActivity.this.isFinishing()) {
                builder.show();
            }
        }

        /**
         * Static form that takes the adapter explicitly and forwards to the private instance
         * method.
         */
        public static void deleteItem(MyPhotosAdapter adapter, int position, DialogInterface dialog, int which) {
            adapter.deleteItem(position, dialog, which);
        }

        private void deleteItem(int position, DialogInterface dialog, int which) {
            File f = new File(list.get(position));
            // A file that is already missing is still removed from the list; a failed delete
            // returns early and leaves the entry and the cell in place.
            if (f.exists()) {
                if (!f.delete()) {
                    return;
                }

                // Paths containing ".mp4" get the video message; everything else gets the general
                // message.
                if (list.get(position).contains(".mp4")) {

                    Snackbar.make(PhotoCreationActivity.this.findViewById(android.R.id.content), this.activity.getString(R.string.toast_v_dlt), Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(PhotoCreationActivity.this.findViewById(android.R.id.content), this.activity.getString(R.string.toast_dlt), Snackbar.LENGTH_SHORT).show();
                }

                // Rescans the deleted path so the media store drops the entry.
                broadcast(String.valueOf(f));
            }
            // Also removes the path from PhotoCreationActivity.arrayList, since both names refer
            // to the same list.
            list.remove(position);
            notifyDataSetChanged();
            if (list.size() == 0) {
                photoCreationBinding.titleText.setVisibility(View.VISIBLE);
            }
        }

        public void broadcast(String path) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, (path1, uri) -> {
            });
        }

        public class Holder {
            ImageView imgDelete;
            ImageView imageView;
            ImageView imgShare;
            ImageView playicon;
            CardView cv_img;
        }


        // MediaScanCompletedListener type 1: nothing to do once the scan has completed.
        public static void onScanCompleted(Uri uri, String path) {
        }
    }

    public static void onBackClick(PhotoCreationActivity activity, View view) {
        activity.onBackClick(view);
    }
}
