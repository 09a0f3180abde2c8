/*
 * Shows one saved image, passed as the launching intent's data URI, and lets the user share it or
 * delete it. onCreate sets the layout, wires the buttons in initView, reads the file path in
 * sendIntentData and finally filters the share targets in getData. The click handlers read
 * filePath only when tapped, so wiring them before the path is set still works. Sharing uses a
 * FileProvider URI with a MIME type guessed from the file extension, while the target list is
 * built from a MediaStore content URI.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import elverix.vidmate.video.downloader.R;

public class ProfileViewShareActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Activities able to receive an image share; sendIntentData fills it and getData then replaces
     * its contents in place.
     */
    List<ResolveInfo> resolveInfoList;
    /**
     * Package names to leave out of resolveInfoList; getData reads it and then sets it to null.
     */
    List<String> list;
    List<ResolveInfo> infoList;
    /**
     * Absolute path of the shown file, set in sendIntentData and read by every click handler.
     */
    String filePath;

    private void sendIntentData() {
        // Only the path part of the data URI is kept, so this expects a file-style URI; a missing
        // data URI throws here and stops onCreate.
        filePath = new File(getIntent().getData().getPath()).getAbsolutePath();

        Glide.with(this)
                .load(filePath)
                .into((ImageView) findViewById(R.id.btn_Share));

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_STREAM, ImageContentUri(getApplicationContext(), new File(filePath)));
        // This intent is only used to query matching activities and is never started.
        resolveInfoList = getPackageManager().queryIntentActivities(i, 0);

        list = new ArrayList<>();
        infoList = new ArrayList<>();
    }

    /**
     * Finds the MediaStore image row whose DATA column equals the absolute path. A hit returns the
     * collection URI with the row id appended, e.g. id 42 gives ".../42". A miss on an existing
     * file inserts a new row and returns the URI from that insert. A miss on a missing file
     * returns null. The cursor is closed on each path.
     */
    public static Uri ImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();

        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));

            cursor.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    private void getData() {
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo info = resolveInfoList.get(i);
            if (!list.contains(info.activityInfo.packageName)) {
                infoList.add(info);
            }
        }

        // The contents are replaced rather than the reference, so resolveInfoList ends up holding
        // only the kept targets in query order.
        resolveInfoList.clear();

        resolveInfoList.addAll(infoList);

        list.clear();
        infoList.clear();
        // Both helper lists are null after this, so getData can run only once and only after
        // sendIntentData has created them.
        list = null;
        infoList = null;
    }

    private void initView() {

        findViewById(R.id.btn_back).setOnClickListener(view -> onBackPressed());

        findViewById(R.id.linTutorials).setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Mime_Type returns null for an unknown extension, which leaves the intent without
                // a type.
                intent.setType(Mime_Type(filePath));
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + getString(R.string.share_msg)
                        + "\n\n\n" + "https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");

                // The authority must match a FileProvider declared with this suffix, or
                // getUriForFile throws and the toast appears.
                String providerName = getPackageName() + ".provider";
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ProfileViewShareActivity.this, providerName, new File(filePath)));
                // Any failure while building or starting the share shows a short toast instead of
                // the chooser.
                startActivity(Intent.createChooser(intent, "Share via"));
            } catch (Exception e) {
                Toast.makeText(ProfileViewShareActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.linRateMe).setOnClickListener(view -> {
            MaterialAlertDialogBuilder builder1 = new MaterialAlertDialogBuilder(ProfileViewShareActivity.this);
            builder1.setMessage(R.string.are_you_sure);
            builder1.setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
            builder1.setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                try {
                    // Only a regular file is removed. The scan broadcast lets the media index
                    // notice the deletion, and the toast appears only after a successful delete.
                    if (new File(filePath).isFile()) {
                        if (new File(filePath).delete()) {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                            Toast.makeText(this, R.string.creation_delete, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The screen closes whether or not anything was deleted.
                    finish();
                    dialog.cancel();
                } catch (Exception ignore) { }
            });
            builder1.show();
        });
    }

    /**
     * Guesses a MIME type from the path's extension, e.g. "clip.mp4" gives "mp4" and then
     * "video/mp4"; returns null when no type is known.
     */
    public String Mime_Type(String url) {
        String type = null;

        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#F5F7FB"));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.cut_share1);

        initView();
        sendIntentData();
        getData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button acts like back, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
