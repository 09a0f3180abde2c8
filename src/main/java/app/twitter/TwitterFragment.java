/*
 * Runs the Twitter download screen. It takes a post URL from the input field or from a shared text
 * intent, extracts the numeric post id, and asks the Twitter SDK's statuses service for that post,
 * handing the response to TweetCallback. DownloadTask reads downloadList and writes its results
 * back into this fragment's public fields (savePath, fileName, filePath) and views (urlInput,
 * clipboard, placeholderView, loadingAnimation, the result card), so these fields are state shared
 * by both classes. Clicks go to TwitterActionListener instances told apart by an int code, and
 * onResume keeps the result card in step with whether the saved file still exists.
 */
package app.twitter;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler;
import app.stream.TaskDispatcher;

import prefs.ConnectionChecker;
import app.dialogs.LoadingDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import elverix.vidmate.video.downloader.R;

public class TwitterFragment extends Fragment {
    public EditText urlInput;
    public ClipboardManager clipboard;
    public ImageView placeholderView;
    public LottieAnimationView loadingAnimation;
    public View rootView;
    public boolean dialogShown = false; //Guide dialog is shown only once
    public ProgressBar progressBar;
    public PackageInfo packageInfo;
    /**
     * Set in onAttach, which runs before onCreateView, so the premium check in onCreateView can
     * use it; it backs the download-count and premium checks and the dialogs.
     */
    public Context context;
    public String fileName;
    public String savePath;
    /**
     * Stays empty until a download finishes; onResume skips its file check while it is empty.
     */
    public String filePath = "";
    public String pendingUrl = "";
    /**
     * Queue of Download_Model items that DownloadTask downloads and then clears.
     */
    public final ArrayList downloadList = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    //Show an error dialog with the given message
    public final void showMessageDialog(String message) {
        try {
            // requireActivity throws when the fragment is detached; the catch below logs that case
            // instead of crashing.
            final Dialog dialog = new Dialog(requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_error_dialog);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // Full width, wrapped height and centred, on a transparent window, so only the
            // layout's own background shows.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setAttributes(layoutParams);
            TextView msgHeading = dialog.findViewById(R.id.message_heading);
            msgHeading.setText(message);
            dialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(dialog, 0));
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showUrlError() {
        showMessageDialog("Something went wrong with this URL.");
    }

    //fetch the tweet with the given id
    public final void fetchTweet(String url, Long id) {
        // Users without premium get LoadingDialog instead of a fetch once the stored count reaches
        // 3. For example, after three finished DownloadTask runs, the fourth request is blocked.
        if (ConnectionChecker.getDownloadCount(context) >= 3 && !ConnectionChecker.isPremium(context)) {
            final LoadingDialog dialog = new LoadingDialog(context);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            loadingAnimation.setVisibility(View.VISIBLE);
            // The url and this fragment are handed to TweetCallback for the response.
            TwitterCore.getInstance().getApiClient().getStatusesService().show(id, null, null, null).j0(new TweetCallback(this, url));
        }
    }

    public final Long parseTweetId(String url) {
        Long id;
        try {
            id = Long.parseLong(url.split("\\/")[5].split("\\?")[0]);
        } catch (Exception e) {
            // Too few segments or a non-numeric id hides the animation, shows the URL error and
            // returns null, so callers must check for null before calling fetchTweet.
            loadingAnimation.setVisibility(View.GONE);
            showUrlError();
            return null;
        }
        return id;
    }

    //Show the guide dialog once
    public final void showGuideDialog() {
        try {
            // dialogShown becomes true only after a successful show, so a call while the activity
            // is finishing leaves it false and a later call tries again. The flag belongs to this
            // instance, so a new fragment shows the guide again.
            if (!dialogShown) {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.bottom_sheet);
                dialog.findViewById(R.id.getIt).setOnClickListener(new ClickHandler(this, 4, dialog));
                dialog.setOnDismissListener(new DialogDismissHandler(0, this));
                try {
                    if (!requireActivity().isFinishing()) {
                        if (!dialog.isShowing()) {
                            dialog.show();
                            dialogShown = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.setOnKeyListener(new DialogKeyListener(this, dialog, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The clipboard manager is fetched again on each resume; DownloadTask clears its text
        // after a successful download.
        clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        Handler handler = new Handler();
        // TaskDispatcher with code 4 runs 200 ms later on this thread's Looper, after this resume
        // has completed.
        handler.postDelayed(new TaskDispatcher(4, this), 200);
        if (rootView != null) {
            // With a saved file on record, the card shows only while that file is still on disk,
            // so deleting the file elsewhere brings the placeholder back.
            if (!filePath.equals("")) {
                if (!new File(filePath).exists()) {
                    rootView.findViewById(R.id.cardview).setVisibility(View.GONE);
                    placeholderView.setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.cardview).setVisibility(View.VISIBLE);
                    placeholderView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_twitter, container, false);
        placeholderView = rootView.findViewById(R.id.placeholderView);
        this.urlInput = rootView.findViewById(R.id.url_input);
        loadingAnimation = rootView.findViewById(R.id.loading_anim);
        loadingAnimation.setAnimation("loading.json");
        loadingAnimation.playAnimation();
        // The small ad container is made visible only for users without premium, and its click
        // listener is set either way.
        if (!ConnectionChecker.isPremium(context))
            rootView.findViewById(R.id.ad_container_small).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ad_container_small).setOnClickListener(new TwitterActionListener(this, 0));
        rootView.findViewById(R.id.clear_url).setOnClickListener(new TwitterActionListener(this, 1));


        // The Twitter SDK is initialised each time the view is created, with debug logging; the
        // TwitterCore.getInstance call in fetchTweet relies on this having run.
        Twitter.initialize(new TwitterConfig.Builder(requireActivity())
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET"))
                .debug(true)
                .build());
        Intent intent = requireActivity().getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only a plain-text ACTION_SEND share fills the input.
        if (Intent.ACTION_SEND.equals(action) && "text/plain".equals(type)) {
            String url = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (url != null) {
                try {
                    // Shared text that contains spaces uses its fifth space-separated token, and
                    // text without spaces is used whole. For example, "a b c d LINK" gives LINK,
                    // while fewer than five tokens throws, which leaves the input unchanged.
                    String[] wa = url.split("\\ ");
                    if (wa.length > 1)
                        urlInput.setText(url.split("\\ ")[4]);
                    else
                        urlInput.setText(url.split("\\ ")[0]);
                } catch (Exception ignored) {
                }
            }
        }


        View FutureClick = rootView;
        progressBar = new ProgressBar(requireActivity());
        HashMap<String, String> appData = new HashMap<>();
        packageInfo = null;
        try {
            // Reads this app's own package info; flags 0 asks for no extra sections.
            packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
        } catch (Exception e) {
        }
        appData.put("app_version", String.valueOf(packageInfo.versionCode));
        // Each control gets a TwitterActionListener, and the int code (0 to 5 across this method)
        // tells the actions apart.
        FutureClick.findViewById(R.id.buttonTwitter).setOnClickListener(new TwitterActionListener(this, 2));
        FutureClick.findViewById(R.id.hand_show).setOnClickListener(new TwitterActionListener(this, 3));
        FutureClick.findViewById(R.id.cancel_url).setOnClickListener(new TwitterActionListener(this, 4));
        FutureClick.findViewById(R.id.cardview).setOnClickListener(new TwitterActionListener(this, 5));
        return rootView;
    }

}
