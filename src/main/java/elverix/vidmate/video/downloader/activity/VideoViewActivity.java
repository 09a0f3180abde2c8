/*
 * Plays one video file, named by the "path" intent extra, in a JCVideoPlayerStandard and shows the
 * file name. It offers close and share through VideoViewClickListener and the static dispatch
 * methods. onCreate inflates the layout and calls initView, which stores the path in strPath for
 * the share handler. Playback is released in onPause, and the back key goes to the player first,
 * before the activity finishes.
 */
package elverix.vidmate.video.downloader.activity;

import logging.AppLogger;

import app.binding.RelativeImageBinding;

import elverix.vidmate.video.downloader.util.AppUtils;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class VideoViewActivity extends AppCompatActivity {
    RelativeImageBinding videoViewBinding;
    /**
     * Empty until initView reads the extra. The share handler builds its file and MIME type from
     * it.
     */
    String strPath = "";

    public static void dispatchCloseClick(VideoViewActivity videoViewActivity, View view) {
        videoViewActivity.handleCloseClick(view);
    }

    public static void dispatchShareClick(VideoViewActivity videoViewActivity, View view) {
        videoViewActivity.handleShareClick(view);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.videoViewBinding = (RelativeImageBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131492923, null, false, null);
        setContentView(this.videoViewBinding.getRoot());
        AppLogger.logEvent("VideoViewActivity", "VideoViewActivity");

        initView();
    }

    private void handleCloseClick(View view) {
        // Increments the shared static counter, then leaves through onBackPressed, where the
        // player may take the key instead.
        AppUtils.counter++;
        onBackPressed();
    }

    private void handleShareClick(View view) {
        File file = new File(this.strPath);
        // Content URI under the authority package name plus ".provider". It is created outside the
        // try, so its exceptions are not caught here.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        try {
            String mimeType = AppUtils.getMimeType(this.strPath);
            // ACTION_SEND with the file as EXTRA_STREAM, a fixed subject, and a text built from
            // two string resources and a store link, shown through a chooser.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(mimeType);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.SUBJECT", "All Video Downloader");
            intent.putExtra("android.intent.extra.TEXT", getString(2131820592) + " " + getString(2131821022) + "\n\n\n" + "https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initView() {
        // Close is wired before the try, so it works even if reading or playing the file throws.
        findViewById(2131296448).setOnClickListener(new VideoViewClickListener(this, 0));

        try {
            this.strPath = getIntent().getStringExtra("path");
            // The icon gets the share listener below and is visible only when the file exists.
            if (new File(this.strPath).exists()) {
                this.videoViewBinding.icon.setVisibility(View.VISIBLE);
            } else {
                this.videoViewBinding.icon.setVisibility(View.GONE);
            }
            ((TextView)findViewById(2131296874)).setText(new File(this.strPath).getName());
            // Example: an empty extra gives a File that does not exist, an empty name and then the
            // toast. A null extra makes new File throw before this check, and the catch takes
            // over.
            if (!TextUtils.isEmpty(this.strPath)) {
                JCVideoPlayerStandard jCVideoPlayerStandard = (JCVideoPlayerStandard)findViewById(2131297301);
                jCVideoPlayerStandard.setUp(this.strPath, 0, "");
                // Thumbnail kind 1 is MediaStore's MINI_KIND. A failed extraction returns a null
                // bitmap.
                jCVideoPlayerStandard.thumbImageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(this.strPath, 1));
                jCVideoPlayerStandard.startVideo();
            } else {
                Toast.makeText(this, 2131821028, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception in this block is only printed. The share listener below is attached
            // either way.
            e.printStackTrace();
        }

        this.videoViewBinding.icon.setOnClickListener(new VideoViewClickListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the key, and in that case the activity
        // stays open.
        if (!JCVideoPlayer.backPress()) {
            finish();
            overridePendingTransition(2130771998, 2130771999);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback whenever the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

}
