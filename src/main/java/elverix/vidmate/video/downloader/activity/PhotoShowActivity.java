/*
 * Full-screen pager over the paths in PhotoCreationActivity.arrayList, starting at
 * PhotoCreationActivity.currPosition, with delete and share for the shown page and an inline video
 * player. onCreate runs bindView (takes the shared list and sets the title), setAdapter (builds
 * PreviewPagerAdapter and jumps to the start page) and onBtnClick, in that order. The pager
 * adapter calls onItemClick with a path, which hides the pager and plays that path in videoView.
 * Once prepared, setVideos starts a one-second handler loop that moves the seek bar and the
 * elapsed time. Back first closes the player and only then finishes.
 */
package elverix.vidmate.video.downloader.activity;

import app.clicks.PreviewPagerAdapter;
import app.binding.VideoPagerBaseBinding;
import encoding.EncodingUtils;
import listener.VideoItemClickListener;
import logging.AppLogger;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;

public class PhotoShowActivity extends AppCompatActivity implements VideoItemClickListener {
    /**
     * currPos is the playback position in milliseconds; currentPosition is the pager index that
     * delete and share act on.
     */
    int currPos, currentPosition;
    VideoPagerBaseBinding photoShowBinding;
    PreviewPagerAdapter creationPageAdapter;
    int totDuration;
    Activity activity = this;
    /**
     * bindView replaces this with the shared static list, so removals here also shrink the list
     * seen by PhotoCreationActivity.
     */
    ArrayList<String> imgArrayList = new ArrayList<>();
    /**
     * Created on the main thread while the activity is constructed, so posted runnables run on the
     * UI thread and may touch views.
     */
    final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoShowBinding = VideoPagerBaseBinding.inflate(getLayoutInflater());
        setContentView(photoShowBinding.getRoot());
        AppLogger.logEvent("PhotoShowActivity", "PhotoShowActivity");

        bindView();
        setAdapter();
        onBtnClick();
    }

    private void bindView() {
        imgArrayList = PhotoCreationActivity.arrayList;
        if (imgArrayList.size() != 0) {
            // No adapter is set yet, so getCurrentItem is 0 and the title shows the first path.
            // When setAdapter moves to a different page, onPageSelected fires and corrects it.
            String str = EncodingUtils.decode(imgArrayList.get(photoShowBinding.pager.getCurrentItem()));
            photoShowBinding.titleText.setText(str);
        } else {
            // finish() does not end onCreate: the rest of bindView and setAdapter still run, and
            // setAdapter skips work on an empty list.
            finish();
        }

        ViewPager vp = findViewById(R.id.pager);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                String str = EncodingUtils.decode(imgArrayList.get(photoShowBinding.pager.getCurrentItem()));
                photoShowBinding.titleText.setText(str);
            }


            public void onPageScrollStateChanged(int state) {
            }

        });

        // Shows the error view, finishes and opens MyCreationActivity with CLEAR_TOP, which brings
        // an existing instance forward and closes the activities above it.
        if (imgArrayList.isEmpty()) {
            findViewById(R.id.errorView).setVisibility(View.VISIBLE);
            finish();
            Intent intent = new Intent(this.getApplicationContext(), MyCreationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    void deleteCurrent(DialogInterface dialog, int which) {
        // Read when "yes" is tapped, so the page showing at confirmation is the one deleted.
        currentPosition = photoShowBinding.pager.getCurrentItem();
        File f = new File(imgArrayList.get(currentPosition));
        if (f.exists()) {
            // The result of delete is ignored, and the entry is removed from the list either way.
            f.delete();
            broadCast(String.valueOf(f));
        }
        imgArrayList.remove(currentPosition);
        PagerAdapter pagerAdapter = creationPageAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // Restarts itself with the same intent and no animations, so bindView and setAdapter
        // rebuild from the shortened list and start again at currPosition. If the list is now
        // empty, the new instance takes bindView's empty branch.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    void dismissDialog(DialogInterface dialog, int which) {
        if (!isFinishing()) {
            dialog.dismiss();
        }
    }

    void onBackClick(View view) {
        AppUtils.counter++;
        // Goes through onBackPressed, so the button first closes an open player, just like the
        // system back gesture.
        onBackPressed();
    }

    void shareCurrent(View view) {
        currentPosition = photoShowBinding.pager.getCurrentItem();
        File f = new File(imgArrayList.get(currentPosition));
        Uri contentUri = FileProvider.getUriForFile(PhotoShowActivity.this, getPackageName() + ".provider", f);

        try {
            String mimeType = AppUtils.getMimeType(imgArrayList.get(currentPosition));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(mimeType);

            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "All Video Downloader");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + getString(R.string.txt_link_dwnld) + "\n\n\n" + "https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
            startActivity(Intent.createChooser(shareIntent, "Share via"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void togglePlayPause(View view) {
        // The icon follows the new state: pause while playing, play while paused.
        if (photoShowBinding.videoView.isPlaying()) {
            photoShowBinding.videoView.pause();
            photoShowBinding.playerBinding.icon.setImageResource(R.drawable.ic_play_player);
        } else {
            photoShowBinding.videoView.start();
            photoShowBinding.playerBinding.icon.setImageResource(R.drawable.ic_pause_player);
        }
    }

    /**
     * setVideos needs a prepared player to read a valid duration, which is why it runs from the
     * prepared callback.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        setVideos();
    }

    private void setAdapter() {
        if (imgArrayList.size() != 0) {
            creationPageAdapter = new PreviewPagerAdapter(imgArrayList, PhotoShowActivity.this, this);
            photoShowBinding.pager.setAdapter(creationPageAdapter);

            // ViewPager clamps an out-of-range index to the last page, so a stale currPosition
            // still lands on a valid page.
            photoShowBinding.pager.setCurrentItem(PhotoCreationActivity.currPosition);
        }
    }

    private void playVideoView(String videoUri) {
        try {
            // Any exception here is only printed, leaving the player panels visible and the icon
            // unchanged.
            photoShowBinding.videoView.setVideoURI(Uri.parse(videoUri));
            photoShowBinding.videoView.start();
            photoShowBinding.playerBinding.icon.setImageResource(R.drawable.ic_pause_player);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void broadCast(String path) {
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, (path1, uri) -> {
        });
    }

    @Override
    public void onBackPressed() {

        // rightPanel being visible serves as the "player open" state that onItemClick sets.
        if (photoShowBinding.rightPanel.getVisibility() == View.VISIBLE) {

            photoShowBinding.rightPanel.setVisibility(View.GONE);
            photoShowBinding.videoView.setVisibility(View.GONE);
            photoShowBinding.pager.setVisibility(View.VISIBLE);
            photoShowBinding.leftPanel.setVisibility(View.GONE);

            // Stops the one-second progress loop before stopping playback, so no tick reads a
            // stopped player.
            handler.removeCallbacksAndMessages(null);
            if (photoShowBinding.videoView.isPlaying()) {
                photoShowBinding.videoView.stopPlayback();
            }

        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }

    public void onBtnClick() {
        findViewById(R.id.delete).setOnClickListener(view -> showDeleteConfirm(view));
        findViewById(R.id.share).setOnClickListener(view -> shareCurrent(view));
        findViewById(R.id.btn_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.playpause).setOnClickListener(view -> togglePlayPause(view));
    }

    @Override
    public void onItemClick(String videoUri) {

        // Swaps the pager for the player panels; onBackPressed reverses these four changes.
        photoShowBinding.rightPanel.setVisibility(View.VISIBLE);
        photoShowBinding.videoView.setVisibility(View.VISIBLE);
        photoShowBinding.leftPanel.setVisibility(View.VISIBLE);
        photoShowBinding.pager.setVisibility(View.GONE);

        photoShowBinding.videoView.setVideoPath(videoUri);
        // Both listeners are set before playVideoView, so preparation reaches setVideos and
        // completion resets the icon.
        photoShowBinding.videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        photoShowBinding.videoView.setOnCompletionListener(mp -> photoShowBinding.playerBinding.icon.setImageResource(R.drawable.ic_play_player));

        playVideoView(videoUri);

    }


    @Override
    protected void onDestroy() {
        // Drops any pending progress tick so it cannot update views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears what super just saved, so a recreated instance restores no view state and
        // rebuilds from the shared list and currPosition.
        outState.clear();
    }

    void showDeleteConfirm(View view) {
        // With an empty list, no dialog is shown.
        if (imgArrayList.size() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.are_you_sure);
            builder.setPositiveButton(R.string.yes, (dialog, which) -> deleteCurrent(dialog, which));
            builder.setNegativeButton(R.string.no, (dialog, which) -> dismissDialog(dialog, which));
            builder.setCancelable(false);
            if (!PhotoShowActivity.this.isFinishing()) {
                builder.show();
            }
        }
    }

    public String setTimeFormat(long timeInMilli) {
        // Splits milliseconds into fields: 3,725,000 gives hrs 1, remainder 125,000, min 2,
        // seconds 5, so "01:02:05"; 65,000 gives "01:05", because the hours field is dropped when
        // it is zero.
        int diff = (int) timeInMilli;
        int hrs = diff / 3600000;
        diff %= 3600000;
        int min = diff / 60000;
        diff = (diff % 60000) / 1000;
        if (hrs > 0) {
            return String.format("%02d:%02d:%02d", Integer.valueOf(hrs), Integer.valueOf(min), Integer.valueOf(diff));
        }
        return String.format("%02d:%02d", Integer.valueOf(min), Integer.valueOf(diff));
    }

    public void setVideos() {

        currPos = photoShowBinding.videoView.getCurrentPosition();
        totDuration = photoShowBinding.videoView.getDuration();

        photoShowBinding.playerBinding.timeText.setText(setTimeFormat(totDuration));
        photoShowBinding.playerBinding.titleText.setText(setTimeFormat(currPos));
        // The seek bar is measured in milliseconds, so its progress goes straight to seekTo and
        // setProgress.
        photoShowBinding.playerBinding.seekBar.setMax(totDuration);

        // Polls once a second on this thread's looper and reposts itself until getCurrentPosition
        // throws IllegalStateException or the pending callbacks are removed.
        handler.removeCallbacksAndMessages(null);

        // The first tick comes one second after preparation; each tick then reposts itself.
        handler.postDelayed(new Runnable() {

            public void run() {


                try {
                    currPos = photoShowBinding.videoView.getCurrentPosition();

                    photoShowBinding.playerBinding.titleText.setText(setTimeFormat(currPos));
                    photoShowBinding.playerBinding.seekBar.setProgress(currPos);
                    handler.postDelayed(this, 1000);

                } catch (IllegalStateException e) {

                    e.printStackTrace();
                }
            }
        }, 1000);

        SeekBar seekbar = findViewById(R.id.seekbar);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekbr, int progress, boolean frmUsr) {

            }

            public void onStartTrackingTouch(SeekBar p1) {
            }

            // Seeks only when the thumb is released; onProgressChanged is empty, so dragging does
            // not move playback live.
            public void onStopTrackingTouch(SeekBar seekbr) {


                currPos = seekbr.getProgress();
                photoShowBinding.videoView.seekTo(currPos);
            }
        });
    }

    // MediaPreparedListener mode 0: same as the player's own prepared callback.
    public static void onVideoPrepared(PhotoShowActivity activity, MediaPlayer mp) {
        // Static bridge that forwards to the private prepared handler.
        activity.onVideoPrepared(mp);
    }

    // MediaScanCompletedListener type 2: nothing to do once the scan has completed.
    public static void onScanCompleted(Uri uri, String path) {
    }
}
