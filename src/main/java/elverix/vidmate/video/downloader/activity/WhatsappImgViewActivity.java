/*
 * Pages full-screen through the status files shared in WhatsappStatusFragment.statusFiles,
 * starting at the "pos" intent extra, with the app-bar title following the file shown. Delete asks
 * for confirmation, then removes the file from disk and from the shared list, starts a media scan
 * and restarts the activity so the pager is rebuilt. Share sends the visible file as a
 * FileProvider URI through a chooser. The static dispatch methods let numbered listener objects
 * reach the private handlers.
 */
package elverix.vidmate.video.downloader.activity;

import app.binding.VideoPagerBaseBinding;

import app.clicks.MediaPagerAdapter;
import app.clicks.MediaScanCompletedListener;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;

import logging.AppLogger;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.WhatsappStatusFragment;
import elverix.vidmate.video.downloader.util.AppUtils;

public class WhatsappImgViewActivity extends AppCompatActivity {

    /**
     * Index into fileArrayList of the page shown. It is read from the intent at start and re-read
     * from the pager before delete and share.
     */
    int currPosition;
    VideoPagerBaseBinding wpImgBinding;
    /**
     * bindView replaces this with the fragment's own list object, so a removal here also shortens
     * the fragment's list.
     */
    ArrayList<File> fileArrayList = new ArrayList<>();

    public static void dispatchShareClick(WhatsappImgViewActivity activity, View view) {
        activity.onShareClick(view);
    }

    public static void dispatchMediaScanned(Uri uri, String path) {
        onMediaScanned(path, uri);
    }

    public static void dispatchDeleteClick(WhatsappImgViewActivity activity, View view) {
        activity.onDeleteClick(view);
    }

    public static void dispatchDeleteConfirmed(WhatsappImgViewActivity activity, DialogInterface dialog, int which) {
        activity.onDeleteConfirmed(dialog, which);
    }

    public static void dispatchDeleteCancelled(WhatsappImgViewActivity activity, DialogInterface dialog, int which) {
        activity.onDeleteCancelled(dialog, which);
    }

    public static void dispatchCloseClick(WhatsappImgViewActivity activity, View view) {
        activity.onCloseClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        wpImgBinding = (VideoPagerBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131492916, null, false, null);
        setContentView(wpImgBinding.getRoot());
        AppLogger.log("WhatsappImgViewActivity", "WhatsappImgViewActivity");

        bindView();
        onBtnClick();
    }

    private void bindView() {
        fileArrayList = WhatsappStatusFragment.statusFiles;
        Intent i = getIntent();
        currPosition = i.getIntExtra("pos", 0);

        // The title is taken from the pager's current item, which is still 0 here because no
        // adapter is set yet; the page listener added below updates it on later selections.
        if (!fileArrayList.isEmpty()) {
            TextView textView = findViewById(R.id.appBar_title);
            textView.setText(fileArrayList.get(wpImgBinding.pager.getCurrentItem()).getName());
        } else {
            // finish only schedules closing, so the rest of bindView still runs with the empty
            // list.
            finish();
        }

        wpImgBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                TextView textView = findViewById(R.id.appBar_title);
                textView.setText(fileArrayList.get(wpImgBinding.pager.getCurrentItem()).getName());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new WhatsappImgViewClickListener(this, 2));


        // An empty list also shows the no-data view and launches MyCreationActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, clearing any activities above an existing instance of it in the
        // task.
        if (fileArrayList.isEmpty()) {
            findViewById(R.id.no_data_available).setVisibility(View.VISIBLE);
            finish();
            Intent intent1 = new Intent(getApplicationContext(), MyCreationActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }

        if (!fileArrayList.isEmpty()) {
            // The adapter gets the shared list itself. ViewPager clamps a "pos" value past the end
            // to the last page.
            wpImgBinding.pager.setAdapter(new MediaPagerAdapter(this, fileArrayList));
            wpImgBinding.pager.setCurrentItem(currPosition);

        }

    }
    private void onCloseClick(View view) {
        AppUtils.counter++;
        onBackPressed();
    }

    // Nothing to do once the media scan has completed.
    private static void onMediaScanned(String path, Uri uri) {
    }

    private void onDeleteClick(View view) {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        // setCancelable(false) means only one of the two buttons can close the dialog, and show is
        // skipped once the activity has begun finishing.
        builder.setTitle(2131820658);
        builder.setPositiveButton(2131821106, new WhatsappImgViewDialogListener(this, 0));
        builder.setNegativeButton(2131820922, new WhatsappImgViewDialogListener(this, 1));
        builder.setCancelable(false);
        if (!WhatsappImgViewActivity.this.isFinishing()) {
            builder.show();
        }
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {

        // The page is re-read at confirmation time, because the user may have swiped while the
        // dialog was open.
        currPosition = wpImgBinding.pager.getCurrentItem();

        final String fileName2 = fileArrayList.get(currPosition).getAbsolutePath();

        File file = new File(fileName2);
        // A file already missing from disk is still removed from the list, but no scan is started
        // for it.
        if (file.exists()) {
            file.delete();
            broadCast(String.valueOf(file));
        }
        // remove(int) drops the element at that position, not an object equal to it.
        fileArrayList.remove(currPosition);

        // The activity restarts itself with its original intent and no transition animations. The
        // new instance reads the same "pos" against the shortened shared list, so deleting the
        // last file lands on the new last page, and an emptied list takes the empty path in
        // bindView.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);

    }

    private void onDeleteCancelled(DialogInterface dialog, int which) {
        if (!WhatsappImgViewActivity.this.isFinishing()) {
            dialog.dismiss();
        }
    }

    private void onShareClick(View view) {
        // Uses the current page, so a share after swiping sends the file that is visible.
        currPosition = wpImgBinding.pager.getCurrentItem();

        String fileName2 = fileArrayList.get(currPosition).getAbsolutePath();
        File file = new File(fileName2);
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException for a path the provider does not cover, and that call sits
        // outside the try below.
        Uri imageUri = FileProvider.getUriForFile(this, WhatsappImgViewActivity.this.getPackageName() + ".provider", file);

        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The MIME type is derived from the file name, and the text joins two string resources
            // followed by a fixed store URL.
            shareIntent.setType(AppUtils.getMimeType(fileArrayList.get(currPosition).getName()));
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "All Video Downloader");
            String shareMessage = getString(2131820592) + " " + getString(2131821022);
            shareMessage = shareMessage + "\n\n\n" + "https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans one path with no MIME type given; completion goes to MediaScanCompletedListener index
     * 4.
     */
    public void broadCast(String sdCard) {
        MediaScannerConnection.scanFile(this, new String[]{sdCard}, null, new MediaScanCompletedListener(4));
    }

    @Override
    public void onBackPressed() {
        // Back always finishes with the custom exit transition instead of the default one.
        finish();
        overridePendingTransition(2130771998, 2130771999);
    }

    public void onBtnClick() {
        findViewById(R.id.btn_del).setOnClickListener(new WhatsappImgViewClickListener(this, 0));
        findViewById(R.id.btn_share).setOnClickListener(new WhatsappImgViewClickListener(this, 1));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super has written to it discards all saved state, including
        // fragment and view state, so a recreated instance starts again from the intent and the
        // shared list.
        outState.clear();
    }
}
