/*
 * Shows one image file, named by the "path" intent extra, and offers a close action and a share
 * action; the static dispatch methods are public entry points to the private handlers. onCreate
 * inflates the layout, and then initView copies the path into imgPath, which the share handler
 * later turns into a content URI. Closing and the system back key both end in onBackPressed, which
 * finishes with a custom transition.
 */
package elverix.vidmate.video.downloader.activity;

import logging.AppLogger;

import androidx.databinding.DataBindingUtil;

import app.binding.SimpleActionBinding;

import elverix.vidmate.video.downloader.util.AppUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class PictureViewActivity extends AppCompatActivity {
    SimpleActionBinding imageViewerBinding;
    /**
     * Empty until initView copies the extra in. handleShareClick reads it, so share only works
     * after initView has run.
     */
    String imgPath = "";

    public static void dispatchCloseClick(PictureViewActivity pictureViewActivity, View view) {
        pictureViewActivity.handleCloseClick(view);
    }

    public static void dispatchShareClick(PictureViewActivity pictureViewActivity, View view) {
        pictureViewActivity.handleShareClick(view);
    }

    private void initView() {
        this.imgPath = getIntent().getStringExtra("path");
        // The view with id 2131297061 is shown only when the file exists. It is the same view that
        // gets listener index 1 below, so a missing file leaves that action out of reach.
        if (new File(this.imgPath).exists()) {
            findViewById(2131297061).setVisibility(View.VISIBLE);
        } else {
            findViewById(2131297061).setVisibility(View.GONE);
        }
        // Glide loads the same path string into the image view whether or not the existence check
        // passed.
        com.bumptech.glide.Glide.with(this).load(this.imgPath).into((ImageView) findViewById(2131296700));
        findViewById(2131296443).setOnClickListener(new PictureViewClickListener(this, 0));
        findViewById(2131297061).setOnClickListener(new PictureViewClickListener(this, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView then installs its root.
        this.imageViewerBinding = (SimpleActionBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131492905, null, false, null);
        setContentView(this.imageViewerBinding.getRoot());
        AppLogger.logEvent("PictureViewActivity", "PictureViewActivity");
        // initView must come after setContentView, because its findViewById calls search the
        // content just set.
        initView();
    }

    private void handleCloseClick(View view) {
        // AppUtils.counter is static and shared, so each close here adds one to the same count
        // other screens increment.
        AppUtils.counter++;
        onBackPressed();
    }

    private void handleShareClick(View view) {
        File file = new File(this.imgPath);
        // The authority is the package name plus ".provider". This call sits outside the try, so
        // an exception from it is not caught by the handler below.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        try {
            String mimeType = AppUtils.getMimeType(this.imgPath);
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

    @Override
    public void onBackPressed() {
        // overridePendingTransition runs straight after finish so the given animations replace the
        // default exit.
        finish();
        overridePendingTransition(2130771998, 2130771999);
    }
}
