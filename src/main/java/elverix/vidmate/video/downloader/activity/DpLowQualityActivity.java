/*
 * The picture URL is loaded into the full-size view with Picasso, and the screen shifts between a
 * loading state and a retry state based on the result. Saving and opening both use the same URL:
 * the file is written under a name made from the username and the current time, and the URL is
 * then opened with a view intent. Both loadPicture and saveAndOpen depend on onCreate having
 * parsed a user that has a picture URL.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.LoadingPhotoBinding;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import download.FileDownloader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.InstaUserModel;

/**
 * The low-quality fallback of the DP viewer: shows the picture the user model ("user" extra, JSON)
 * already holds, with back, retry, and save-and-open (saved into the DP Downloader folder, then
 * opened).
 */
public class DpLowQualityActivity extends AppCompatActivity {
    public LoadingPhotoBinding binding;
    public InstaUserModel user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding and then set as the content view, so the
        // binding and findViewById reach the same views.
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dp_quality, null, false);
        setContentView(this.binding.getRoot());
        String json = getIntent().getStringExtra("user");
        this.user = json == null ? null : new Gson().fromJson(json, InstaUserModel.class);
        // Without a user or a picture URL there is nothing to show or save, so the screen closes
        // before the listeners are set.
        if (this.user == null || this.user.getProfile_pic_url() == null) {
            finish();
            return;
        }
        this.binding.icon.setOnClickListener(new DpLowQualityClickListener(this, 0));
        this.binding.retryButton.setOnClickListener(new DpLowQualityClickListener(this, 1));
        findViewById(R.id.dp_quality_cl7).setOnClickListener(new DpLowQualityClickListener(this, 2));
        loadPicture();
    }

    /**
     * Resets the screen to its loading state each time, hiding the retry button so that a retry
     * starts from a clean state.
     */
    public void loadPicture() {
        this.binding.loadingView.setVisibility(View.VISIBLE);
        this.binding.retryButton.setVisibility(View.GONE);
        this.binding.messageText.setText(R.string.wp_download_slide_loading);
        Picasso.get().load(this.user.getProfile_pic_url()).into((ImageView) findViewById(R.id.dp_quality_iv6), new Callback() {
            @Override
            public void onSuccess() {
                binding.loadingView.setVisibility(View.GONE);
                binding.messageText.setText("");
            }

            @Override
            public void onError(Exception e) {
                binding.loadingView.setVisibility(View.GONE);
                binding.retryButton.setVisibility(View.VISIBLE);
                // A failed load leaves the retry button as the way back into loadPicture.
                binding.messageText.setText(R.string.wallp_set_error_library);
            }
        });
    }

    public void saveAndOpen() {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/DP Downloader/");
        // The result of mkdirs is not checked; an existing folder is fine.
        folder.mkdirs();
        // The name is the username, "_I_", then year, short month name, day and a 12-hour time
        // down to the second, with ".jpg" added.
        String name = this.user.getUsername() + "_I_" + new SimpleDateFormat("yyyy_MMM_dd_hh_mm_ss", Locale.US).format(Calendar.getInstance().getTime()) + ".jpg";
        try {
            new FileDownloader(this, 3).download(this.user.getProfile_pic_url(), folder.toString(), name);
            // The view intent opens the picture's URL, not the saved file.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.user.getProfile_pic_url())));
        } catch (Exception e) {
            // Any exception from the download call or from starting the viewer shows the same
            // error toast.
            Toast.makeText(this, R.string.wallp_set_error_library, Toast.LENGTH_SHORT).show();
        }
    }

    public static void onBackClick(DpLowQualityActivity activity, View view) {
        activity.finish();
    }

    public static void onRetryImageClick(DpLowQualityActivity activity, View view) {
        activity.loadPicture();
    }

    public static void onSaveAndOpenClick(DpLowQualityActivity activity, View view) {
        activity.saveAndOpen();
    }
}
