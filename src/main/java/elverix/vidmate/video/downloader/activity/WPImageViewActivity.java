/*
 * Shows the items of the list shared through ContentAdapter.demoItems in a swipeable pager of
 * ImageViewFragment pages, starting at the position given in the launching intent, and lets the
 * user save, delete or share the item on screen. The "del" intent extra picks how an item's file
 * name is found: as its plain path, or as the text after the last '%' of its path. Saving and
 * sharing take two routes by API level: above Q a URI string is copied through the ContentResolver
 * into saveFilePath, and at Q and below the file is copied directly. onItemClick opens a video
 * overlay whose seek bar and time labels a Handler loop refreshes once per second, until
 * onBackPressed or onDestroy clears it. The contentLayout (delete) and controlsLayout (save)
 * buttons are toggled so that only one shows, depending on whether a same-named file exists in
 * saveFilePath.
 */
package elverix.vidmate.video.downloader.activity;

import logging.AppLogger;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import listener.VideoItemClickListener;

import app.clicks.ContentAdapter;
import app.clicks.FragmentListPagerAdapter;

import app.binding.BaseVideoPagerBinding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.ImageViewFragment;
import elverix.vidmate.video.downloader.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import elverix.vidmate.video.downloader.model.Demo_Model;

public class WPImageViewActivity extends AppCompatActivity implements VideoItemClickListener {
    /**
     * Static handle to the live instance. initView sets it, and onDestroy clears it only while it
     * still points at this object.
     */
    public static WPImageViewActivity wpImageViewedActivity;
    /**
     * mIntPos records the page last chosen by swiping. The other two hold the player's position
     * and total length in milliseconds, the same unit the seek bar uses.
     */
    int mIntPos, mIntCurrentPos, mIntTextTotalDuration;
    /**
     * Initial pager page, read from the "pos" intent extra (0 if absent).
     */
    int mIntPosition;
    boolean isSave;
    /**
     * Value of the "del" extra. "del" makes the code treat each item path as a plain file path;
     * any other value makes it take the name after the last '%' and look for that name inside
     * saveFilePath. setAdapter, onPageSelected and deleteConfirmed call equals on it, so it must
     * be non-null whenever the list is non-empty.
     */
    String strDelete;
    /**
     * Ends with "/" so callers can append a bare file name, as in saveFilePath + strFile.
     */
    public final String saveFilePath = AppUtils.whatsappSaverDir + "/";

    /**
     * Once initView takes ContentAdapter.demoItems (only when that list is non-empty), this is the
     * same list object, so removals in deleteConfirmed also change the shared list.
     */
    private ArrayList<Demo_Model> demoArrayList = new ArrayList<>();
    BaseVideoPagerBinding wpBinding;
    final Handler handler = new Handler();

    /**
     * Copies the content behind source_path, parsed as a URI, into saveFilePath and asks the media
     * scanner to index the copy. The target name is the text after the last '%' in source_path:
     * for example "a%b%c.jpg" gives "c.jpg", and with no '%' the whole string is used. Returns
     * false only on IOException, and true once the copy and the broadcast have run.
     */
    public boolean DownloadFile(Context mcoContext, String source_path) {
        // Creates the save folder on first use so the output file can be opened inside it.
        File createDir = new File(saveFilePath);
        if (!createDir.exists()) {
            createDir.mkdirs();
        }
        String strFName = saveFilePath + (source_path.split("%")[source_path.split("%").length - 1]);
        File f = new File(strFName);

        Uri outPutFileUri = Uri.fromFile(f);
        try (InputStream in = mcoContext.getContentResolver().openInputStream(Uri.parse(source_path));
             OutputStream fOut = mcoContext.getContentResolver().openOutputStream(outPutFileUri, "w")) {
            // Copies in 1 KB chunks until read returns zero or less; at end of stream it returns
            // -1.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                fOut.write(buffer, 0, length);
            }
            // Closing here, before the scan broadcast, means the bytes have been written out when
            // the scanner is asked to read the file.
            in.close();
            fOut.flush();
            fOut.close();

            // Asks the media scanner to add the new file so other apps can find it.
            Intent intent_upadate = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent_upadate.setData(outPutFileUri);
            mcoContext.sendBroadcast(intent_upadate);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Opens the system share chooser for one item with the given MIME type. The file is attached
     * as a FileProvider content URI under the authority package name + ".provider", together with
     * a fixed promotional text. Above Q it shares the copy in saveFilePath and downloads it first
     * if missing; at Q and below, strFname is taken as a direct file path.
     */
    public void ShareFile(String strType, String strFname) {

        // Above Q (API 30 and later), strFname is handled as a URI string whose name part follows
        // the last '%', so the shareable file is the copy in saveFilePath.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            String strFile = strFname.split("%")[strFname.split("%").length - 1];
            File imagePath = new File(saveFilePath + strFile);

            try {
                if (imagePath.exists()) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType(strType);
                    String strProvider = getPackageName() + ".provider";
                    File yourReceiptRef = new File(saveFilePath + strFile);
                    Uri photoURI = FileProvider.getUriForFile(WPImageViewActivity.this, strProvider, yourReceiptRef);
                    share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + getString(R.string.download_explore) + "\n\n\nhttps://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");

                    share.putExtra(Intent.EXTRA_STREAM, photoURI);
                    share.putExtra(Intent.EXTRA_SUBJECT, "All Video Downloader");

                    startActivity(Intent.createChooser(share, "Share via"));

                } else {
                    // If the download fails, the user gets a retry toast and nothing is shared.
                    if (!DownloadFile(WPImageViewActivity.this, strFname)) {
                        Toast.makeText(this, getString(R.string.trye_again), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The item now has a saved copy, so the delete button replaces the save
                    // button.
                    wpBinding.contentLayout.setVisibility(View.VISIBLE);
                    wpBinding.controlsLayout.setVisibility(View.GONE);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType(strType);
                    String yourAppsFileProviderAuthority = getPackageName() + ".provider";
                    File yourReceiptRef = new File(saveFilePath + strFile);
                    Uri photoURI = FileProvider.getUriForFile(WPImageViewActivity.this, yourAppsFileProviderAuthority, yourReceiptRef);
                    share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + getString(R.string.download_explore) + "\n\n\nhttps://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
                    share.putExtra(Intent.EXTRA_STREAM, photoURI);
                    share.putExtra(Intent.EXTRA_SUBJECT, "All Video Downloader");

                    startActivity(Intent.createChooser(share, "Share via"));
                }
            } catch (Exception e) {
                // Catches FileProvider errors, such as a path outside the provider's configured
                // roots, which make getUriForFile throw; in that case no chooser is shown.
                e.printStackTrace();
            }

        } else {
            // At Q and below there is no existence check and no try here; an exception from
            // getUriForFile reaches handleShare, which catches it.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType(strType);
            String yourAppsFileProviderAuthority = getPackageName() + ".provider";
            File yourReceiptRef = new File(strFname);
            Uri photoURI = FileProvider.getUriForFile(WPImageViewActivity.this, yourAppsFileProviderAuthority, yourReceiptRef);
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + getString(R.string.download_explore) + "\n\n\nhttps://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
            share.putExtra(Intent.EXTRA_STREAM, photoURI);
            startActivity(Intent.createChooser(share, "Share via"));
        }
    }

    /**
     * Copies one file with FileChannel.transferFrom, creating missing parent folders and the
     * target first. Only a non-empty source triggers the success toast and the switch to the
     * delete button; an empty source leaves an empty target and gives no feedback. IOException
     * passes to the caller.
     */
    public void copyFile(File srcFile, File destFile) throws IOException {
        // Ensure parent directories exist
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }
        // Create the destination file if it doesn't exist
        if (!destFile.exists()) {
            destFile.createNewFile();
        }
        try (FileChannel source = new FileInputStream(srcFile).getChannel();
             FileChannel destination = new FileOutputStream(destFile).getChannel()) {
            // Check if source file has contents
            if (source != null && source.size() != 0) {
                // Perform the file copy
                destination.transferFrom(source, 0, source.size());
                Toast.makeText(this, R.string.downloaded_success, Toast.LENGTH_SHORT).show();
                wpBinding.contentLayout.setVisibility(View.VISIBLE);
                wpBinding.controlsLayout.setVisibility(View.GONE);
            }
        }
    }

    //Save Files
    public boolean copyFile(String filePath, String SaveTo) {
        // A directory is copied recursively into a same-named subdirectory of SaveTo. Any
        // exception is logged and makes the copy return false.
        try {
            File file = new File(filePath);
            File saveFile = new File(SaveTo, file.getName());
            // copied only turns false when a recursive call returns false; a plain file counts as
            // copied unless copyFile(File, File) throws, which the catch turns into false.
            boolean copied = true;
            if (file.isDirectory()) {
                for (String child : file.list()) {
                    // &= keeps going through every child even after one fails, so one failing
                    // entry does not stop the rest from being copied.
                    copied &= copyFile(new File(file, child).getPath(), saveFile.getPath());
                }
            } else {
                copyFile(file, saveFile);
            }
            return copied;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent, and its root then becomes the content view.
        wpBinding = (BaseVideoPagerBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_viewimage_pager, null, false);
        setContentView(wpBinding.getRoot());
        AppLogger.logEvent("WPImageViewActivity", "WPImageViewActivity");
        // initView must run before setAdapter, because it fills demoArrayList, mIntPosition and
        // strDelete, which setAdapter reads.
        initView();
        setAdapter();
    }

    /**
     * Loads videourl as a URI, starts playback at once and shows the playing icon; any exception
     * is printed and leaves the player as it was.
     */
    private void VideoView(String videourl) {
        try {
            Uri myUri = Uri.parse(videourl);
            wpBinding.videoView.setVideoURI(myUri);
            wpBinding.videoView.start();
            wpBinding.controller.icon.setImageResource(R.drawable.ic_played);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the extension at the end of url to a MIME type through MimeTypeMap. When there is no
     * known mapping the result is null, and handleShare passes that null on as the share type.
     */
    public static String getShareType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Reads the launch extras, takes the shared item list and wires the buttons. contentLayout and
     * controlsLayout each act as a button: the first opens the delete dialog, the second saves.
     */
    private void initView() {
        wpImageViewedActivity = this;
        try {
            mIntPosition = getIntent().getIntExtra("pos", 0);
            isSave = getIntent().getBooleanExtra("SAVED", false);
            strDelete = getIntent().getStringExtra("del");
            // A null "del" extra leaves both buttons as the layout declares them; setAdapter later
            // overrides this when the list is non-empty.
            if (strDelete != null) {
                if (strDelete.equals("del")) {
                    wpBinding.contentLayout.setVisibility(View.VISIBLE);
                    wpBinding.controlsLayout.setVisibility(View.GONE);
                } else {
                    wpBinding.contentLayout.setVisibility(View.GONE);
                    wpBinding.controlsLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The shared list is taken only when it is non-empty. Otherwise demoArrayList stays
            // the empty list from its initializer, and the pager gets no pages.
            if (ContentAdapter.demoItems != null && ContentAdapter.demoItems.size() != 0) {
                this.demoArrayList = ContentAdapter.demoItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        wpBinding.contentLayout.setOnClickListener(view -> showDeleteDialog(view));//delete
        findViewById(R.id.iv_back).setOnClickListener(view -> {//Back Button
            // AppUtils.counter goes up on each tap of the back button, before back is handled.
            AppUtils.counter++;
            handleBack(view);
        });
        findViewById(R.id.iv_share).setOnClickListener(view -> {//Share Button
            handleShare(view);
        });
        wpBinding.controller.icon.setOnClickListener(view -> handleVideoController(view));//PlayPause

        wpBinding.controlsLayout.setOnClickListener(view -> {//Download Button
            handleSave(view);
        });
        findViewById(R.id.iv_whatsapp).setOnClickListener(view -> {//WhatsApp
            handleWhatsApp(view);
        });
    }

    /**
     * Toggles playback and swaps the icon: ic_played while playing, ic_played_p while paused.
     */
    void handleVideoController(View view) {
        if (wpBinding.videoView.isPlaying()) {
            wpBinding.videoView.pause();
            wpBinding.controller.icon.setImageResource(R.drawable.ic_played_p);
        } else {
            wpBinding.videoView.start();
            wpBinding.controller.icon.setImageResource(R.drawable.ic_played);
        }
    }

    /**
     * The dialog cannot be cancelled, so only Yes (which runs deleteConfirmed) or No closes it.
     */
    void showDeleteDialog(View view) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(WPImageViewActivity.this);
        builder.setTitle(R.string.delete_video_title);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> deleteConfirmed(dialog, which));
        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        builder.setCancelable(false);
        builder.show();
    }

    void handleBack(View view) {
        onBackPressed();
    }

    /**
     * Shares the item on the current pager page, using its path both for the MIME lookup and as
     * the file reference; an empty list does nothing.
     */
    void handleShare(View view) {
        try {
            if (demoArrayList != null && demoArrayList.size() != 0) {
                ShareFile(getShareType(demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath().toString()), (demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath()).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the current page's item: above Q through DownloadFile, otherwise by copying the file
     * or folder into saveFilePath. On success the save button is swapped for delete. The AppUtils
     * saver flags are set after the attempt whether or not it succeeded, and also when the list is
     * empty.
     */
    void handleSave(View view) {
        try {
            if (demoArrayList != null && demoArrayList.size() != 0) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (DownloadFile(WPImageViewActivity.this, (demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath().toString()))) {
                        wpBinding.contentLayout.setVisibility(View.VISIBLE);
                        wpBinding.controlsLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (copyFile((demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath().toString()), saveFilePath)) {
                        wpBinding.contentLayout.setVisibility(View.VISIBLE);
                        wpBinding.controlsLayout.setVisibility(View.GONE);
                    }
                }
            }
            AppUtils.isSaverEnabled = true;
            AppUtils.isStatusSaverEnabled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the package up with GET_META_DATA; NameNotFoundException means it is not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Pauses the overlay video first so it stops playing, then shares to a fixed package name.
     */
    void handleWhatsApp(View view) {
        if (wpBinding.videoView.isPlaying()) {
            wpBinding.videoView.pause();
        }
        sharePicture("com.whatsapp");
    }

    /**
     * Deletes the file behind the current page and rescans its path. It then either closes the
     * activity when the list is empty, or restarts it with the same intent and no animation so the
     * pager is rebuilt from the updated list.
     */
    private void deleteConfirmed(DialogInterface dialog, int which) {
        try {
            if (demoArrayList != null && demoArrayList.size() != 0) {
                // The name part is the text after the last '%', as in DownloadFile.
                String source_path = Uri.parse((demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath()).toString()).toString();
                String strFile = source_path.split("%")[source_path.split("%").length - 1];
                File fdelete;
                // Above Q, in "del" mode, that name part itself is used as the path to delete; in
                // the other mode the copy inside saveFilePath is targeted. At Q and below, the
                // target is saveFilePath plus the item's file name.
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (strDelete.equals("del")) {
                        fdelete = new File(strFile);
                    } else {
                        fdelete = new File(saveFilePath + strFile);
                    }
                } else {
                    File saveDir = new File(saveFilePath);
                    String convertString = (demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath()).toString();
                    File path = new File(convertString);
                    fdelete = new File(saveDir, path.getName());
                }
                // A missing file is skipped silently; the scan after a deletion lets the media
                // store update its entry for that path.
                if (fdelete.exists()) {
                    fdelete.delete();
                    broadcast(String.valueOf(fdelete));
                }
                try {
                    // Only in "del" mode is the item removed from the list; in the other mode it
                    // stays and is marked as not downloaded below.
                    if (!strDelete.equals("")) {
                        if (strDelete.equals("del")) {
                            demoArrayList.remove(wpBinding.pager.getCurrentItem());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The current item may have been removed above
                int currentItem = wpBinding.pager.getCurrentItem();
                if (!"del".equals(strDelete) && currentItem < demoArrayList.size()) {
                    // Clears the item's downloaded flag, since its copy in saveFilePath has just
                    // been deleted.
                    demoArrayList.get(currentItem).setDownloaded(false);
                }
                AppUtils.isSaverEnabled = true;
                AppUtils.isStatusSaverEnabled = true;
                if (demoArrayList != null) {
                    if (demoArrayList.size() == 0) {
                        finish();
                    } else {
                        // finish followed by startActivity(getIntent()) rebuilds the screen with
                        // the same "pos" extra; overridePendingTransition(0, 0) around both steps
                        // suppresses the transition animations.
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(getIntent());
                        overridePendingTransition(0, 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one ImageViewFragment per item, passes its path as the "url" argument, and shows them
     * through FragmentListPagerAdapter starting at mIntPosition. It then sets the title and the
     * save/delete button for that page, and registers a listener that does the same whenever
     * another page is selected.
     */
    private void setAdapter() {
        ArrayList<Fragment> frag = new ArrayList<>();
        if (demoArrayList != null && demoArrayList.size() != 0) {
            for (int i = 0; i < demoArrayList.size(); i++) {
                Fragment videoFragment = new ImageViewFragment();
                frag.add(videoFragment);
                Bundle bundle = new Bundle();
                bundle.putString("url", demoArrayList.get(i).getPath().toString());
                videoFragment.setArguments(bundle);
            }
        }
        FragmentListPagerAdapter plAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), frag);
        wpBinding.pager.setAdapter(plAdapter);
        // Set after the adapter so the pager has pages to move to.
        wpBinding.pager.setCurrentItem(mIntPosition);
        if (demoArrayList != null) {
            if (demoArrayList.size() != 0) {
                // "del" mode names the item by its plain file path; otherwise the name is the text
                // after the last '%'. In both cases, a file of that name inside saveFilePath means
                // the item is saved, so the delete button is shown instead of save.
                if (!strDelete.equals("")) {
                    if (strDelete.equals("del")) {
                        File file = new File((demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath().toString()));
                        wpBinding.titleText.setText(file.getName());

                        if (!new File(saveFilePath, file.getName()).exists()) {
                            wpBinding.contentLayout.setVisibility(View.GONE);
                            wpBinding.controlsLayout.setVisibility(View.VISIBLE);
                        } else {
                            wpBinding.contentLayout.setVisibility(View.VISIBLE);
                            wpBinding.controlsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        String source_path = (demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath()).toString();
                        String strFile = source_path.split("%")[source_path.split("%").length - 1];
                        File file = new File(strFile);
                        wpBinding.titleText.setText(file.getName());

                        if (!new File(saveFilePath, file.getName()).exists()) {
                            wpBinding.contentLayout.setVisibility(View.GONE);
                            wpBinding.controlsLayout.setVisibility(View.VISIBLE);
                        } else {
                            wpBinding.contentLayout.setVisibility(View.VISIBLE);
                            wpBinding.controlsLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // setOnPageChangeListener replaces any earlier listener rather than adding one.
        wpBinding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // mIntPos, the title and the buttons follow the selected page; onPageScrolled and
                // onPageScrollStateChanged are empty.
                mIntPos = i;
                if (demoArrayList != null) {
                    if (demoArrayList.size() != 0) {
                        if (strDelete.equals("del")) {
                            File file = new File(demoArrayList.get(i).getPath().toString());
                            wpBinding.titleText.setText(file.getName());
                            if (!new File(saveFilePath, file.getName()).exists()) {
                                wpBinding.contentLayout.setVisibility(View.GONE);
                                wpBinding.controlsLayout.setVisibility(View.VISIBLE);
                            } else {
                                wpBinding.contentLayout.setVisibility(View.VISIBLE);
                                wpBinding.controlsLayout.setVisibility(View.GONE);
                            }
                        } else {
                            String source_path = (demoArrayList.get(i).getPath()).toString();
                            String strFile = source_path.split("%")[source_path.split("%").length - 1];
                            // The title here comes from the File built inside saveFilePath, but
                            // getName yields the same name part used in setAdapter.
                            File app = new File(saveFilePath, strFile);
                            wpBinding.titleText.setText(app.getName());
                            if (!app.exists()) {
                                wpBinding.contentLayout.setVisibility(View.GONE);
                                wpBinding.controlsLayout.setVisibility(View.VISIBLE);
                            } else {
                                wpBinding.contentLayout.setVisibility(View.VISIBLE);
                                wpBinding.controlsLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }


        });

    }

    /**
     * Builds a content URI for the current item's own path (not the saved copy) under the
     * package's ".provider" authority; getUriForFile throws if the path is outside the provider's
     * configured roots.
     */
    private Uri shareProvider() {
        return FileProvider.getUriForFile(WPImageViewActivity.this, getPackageName() + ".provider", new File(demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath().toString()));
    }

    /**
     * Asks the media scanner to check a single path with no MIME hint; the completion callback
     * does nothing.
     */
    public void broadcast(String path) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, (scannedPath, uri) -> {
        });
    }

    /**
     * Back first closes the video overlay if it is open: it hides the player and the top and
     * bottom bars, shows the pager again, and stops the progress loop and playback. Only a back
     * press with the overlay closed finishes the activity, using the zoom animation.
     */
    @Override
    public void onBackPressed() {
        if (wpBinding.topLayout.getVisibility() == View.VISIBLE) {
            wpBinding.topLayout.setVisibility(View.GONE);
            wpBinding.videoView.setVisibility(View.GONE);
            wpBinding.pager.setVisibility(View.VISIBLE);
            wpBinding.progressLayout.setVisibility(View.VISIBLE);
            wpBinding.bottomLayout.setVisibility(View.GONE);
            handler.removeCallbacksAndMessages(null);
            if (wpBinding.videoView.isPlaying()) {
                wpBinding.videoView.stopPlayback();
            }
        } else {
            finish();
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the once-per-second progress task so it no longer touches the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        // Compares with this before clearing, so a newer instance, such as the one deleteConfirmed
        // starts, keeps its reference if it has already set it.
        if (wpImageViewedActivity == this) {
            wpImageViewedActivity = null;
        }
        if (wpBinding.videoView.getVisibility() == View.VISIBLE) {
            wpBinding.videoView.stopPlayback();
        }
    }

    @Override
    public void onItemClick(String videoPath) {
        wpBinding.topLayout.setVisibility(View.VISIBLE);
        wpBinding.videoView.setVisibility(View.VISIBLE);
        wpBinding.bottomLayout.setVisibility(View.VISIBLE);
        wpBinding.pager.setVisibility(View.GONE);
        wpBinding.progressLayout.setVisibility(View.GONE);
        wpBinding.videoView.setVideoPath(videoPath);
        wpBinding.videoView.setOnPreparedListener(mp -> setVideoView());
        VideoView(videoPath);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback on resume only while the overlay is showing, and shows the playing
        // icon.
        if (wpBinding.videoView.getVisibility() == View.VISIBLE) {
            wpBinding.controller.icon.setImageResource(R.drawable.ic_played);
            wpBinding.videoView.start();
        }
    }

    /**
     * Formats milliseconds as HH:MM:SS when there is at least one hour, and as MM:SS otherwise.
     * For 3,725,000 ms: HH = 3725000 / 3600000 = 1, MM = 3725000 / 60000 % 60 = 62 % 60 = 2, SS =
     * 3725000 % 60000 / 1000 = 5, which gives "01:02:05"; 65,000 ms gives "01:05". The cast
     * applies to milliseconds before dividing, so values above Integer.MAX_VALUE wrap.
     */
    public String setTimeFormat(long milliseconds) {
        int HH = (int) milliseconds / (1000 * 60 * 60);
        int MM = (int) milliseconds / (1000 * 60) % 60;
        int SS = (int) milliseconds % (1000 * 60) / 1000;
        if (HH > 0) {
            return String.format("%02d:%02d:%02d", HH, MM, SS);
        } else {
            return String.format("%02d:%02d", MM, SS);
        }
    }

    /**
     * Runs once the player is prepared. It reads the position and duration, shows the total in the
     * "to" label and the elapsed time in the controller title, and uses the duration in
     * milliseconds as the seek bar maximum, so progress equals the playback position.
     */
    public void setVideoView() {
        mIntCurrentPos = wpBinding.videoView.getCurrentPosition();
        mIntTextTotalDuration = wpBinding.videoView.getDuration();
        TextView to = findViewById(R.id.to);
        to.setText(setTimeFormat(mIntTextTotalDuration));
        wpBinding.controller.titleText.setText(setTimeFormat(mIntCurrentPos));
        wpBinding.controller.seekBar.setMax(mIntTextTotalDuration);

        // The Handler uses the looper of the thread that created the activity. The task reposts
        // itself every second. It stops when getCurrentPosition throws IllegalStateException, when
        // the player is closed or the activity is destroyed. Each call to setVideoView replaces
        // the previous loop.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mIntCurrentPos = wpBinding.videoView.getCurrentPosition();
                    wpBinding.controller.titleText.setText(setTimeFormat(mIntCurrentPos));
                    wpBinding.controller.seekBar.setProgress(mIntCurrentPos);
                    handler.postDelayed(this, 1000);
                } catch (IllegalStateException ed) {
                    ed.printStackTrace();
                }
            }
        }, 1000);

        wpBinding.controller.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the user lifts the finger; onProgressChanged is empty,
                // so the loop's own setProgress calls cause no seek.
                int mIntTrackingProgress = seekBar.getProgress();
                mIntCurrentPos = mIntTrackingProgress;
                wpBinding.videoView.seekTo(mIntCurrentPos);
            }
        });
    }

    //Share Picture
    public void sharePicture(String s) {
        try {
            if (!isFinishing() && isPackageInstalled(WPImageViewActivity.this, s)
                    && demoArrayList != null && demoArrayList.size() != 0) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    File file = new File((demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath().toString()));

                    if (file.exists()) {
                        Uri uri = shareProvider();
                        if (uri != null) {
                            Intent share;
                            share = new Intent();
                            share.setAction(Intent.ACTION_SEND);
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // The MIME type comes from the provider for this URI, the same URI
                            // goes in EXTRA_STREAM, and setPackage sends the intent to that app
                            // without a chooser.
                            share.setDataAndType(uri, getContentResolver().getType(uri));
                            share.putExtra(Intent.EXTRA_STREAM, uri);
                            share.setPackage(s);
                            startActivity(share);
                            return;
                        }
                    }
                } else {
                    String strFile = demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath().toString().split("%")[demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath().toString().split("%").length - 1];
                    File sharefile = new File(saveFilePath + strFile);
                    if (!sharefile.exists()) {
                        // The share below is tried right after DownloadFile, and the buttons
                        // switch to delete, whatever DownloadFile returns.
                        DownloadFile(WPImageViewActivity.this, demoArrayList.get(wpBinding.pager.getCurrentItem()).getPath().toString());
                        wpBinding.contentLayout.setVisibility(View.VISIBLE);
                        wpBinding.controlsLayout.setVisibility(View.GONE);
                        try {
                            File file = new File(saveFilePath + strFile);
                            Uri uri = FileProvider.getUriForFile(WPImageViewActivity.this, getPackageName() + ".provider", file);
                            if (uri != null) {
                                Intent share;
                                share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                share.setDataAndType(uri, getContentResolver().getType(uri));
                                share.putExtra(Intent.EXTRA_STREAM, uri);
                                share.setPackage(s);
                                startActivity(share);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(this, getString(R.string.trye_again), Toast.LENGTH_SHORT).show();

                    } else {
                        try {
                            File file = new File(saveFilePath + strFile);
                            Uri uri = FileProvider.getUriForFile(WPImageViewActivity.this, getPackageName() + ".provider", file);
                            if (uri != null) {
                                Intent share;
                                share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                share.setDataAndType(uri, getContentResolver().getType(uri));
                                share.putExtra(Intent.EXTRA_STREAM, uri);
                                share.setPackage(s);
                                startActivity(share);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(this, getString(R.string.trye_again), Toast.LENGTH_SHORT).show();
                    }
                }
                Toast.makeText(this, getString(R.string.trye_again), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this, R.string.app_not_installed, Toast.LENGTH_SHORT).show();
    }

    // DialogClickListener's default kind: the delete dialog's confirm button, as in showDeleteDialog.
    public static void onDeleteConfirm(WPImageViewActivity activity, DialogInterface dialog, int which) {
        // Runs the whole delete flow, which ends by finishing or restarting the activity.
        activity.deleteConfirmed(dialog, which);
    }

    // DialogButtonListener kind 8: the delete dialog's cancel button, as in showDeleteDialog.
    public static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // The prepared callback of MediaPreparedListener's default mode; same as onItemClick's.
    public static void onVideoPrepared(WPImageViewActivity activity, MediaPlayer mp) {
        // Meant to run only after the player is prepared, since setVideoView reads its duration.
        activity.setVideoView();
    }

    // Nothing to do once the media scan has completed (MediaScanCompletedListener type 3).
    public static void onScanComplete(Uri uri, String path) {
    }
}
