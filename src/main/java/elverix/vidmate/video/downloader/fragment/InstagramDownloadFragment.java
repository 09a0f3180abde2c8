/*
 * Takes an Instagram post link that the user types or pastes, checks it and requests its media,
 * and also shows a login panel and a horizontal story strip for a stored logged-in session. A link
 * reaches fetchStoryData through the result for permission request 101 or through processUrl, and
 * both paths check the host and the session first. On Android 10 and below, processUrl first needs
 * READ_EXTERNAL_STORAGE and resumes through request 102. Requests carry a cookie string built from
 * the stored user and session ids, and answers go to the observer fields, which hold this
 * fragment. Most methods rely on appContext, which onAttach sets.
 */
package elverix.vidmate.video.downloader.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickHandler;
import app.clicks.DialogButtonListener;
import app.clicks.StoryAdapter;
import app.clicks.StoryFetcher;

import app.stream.TaskDispatcher;
import app.twitter.DialogDismissHandler;
import app.twitter.DialogDismissListener;
import app.twitter.DialogKeyListener;

import prefs.ConnectionChecker;
import app.dialogs.LoadingDialog;
import androidx.core.content.ContextCompat;
import retrofit2.Retrofit;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import encoding.EncodingUtils;
import retrofit2.converter.gson.GsonConverterFactory;
import text.StringUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.adsapi.APIInterFace;
import elverix.vidmate.video.downloader.api.ClassForAPI;
import elverix.vidmate.video.downloader.util.AppUtils;

public class InstagramDownloadFragment extends androidx.fragment.app.Fragment {

    public LottieAnimationView loadingAnimation;
    public EditText urlInput;
    public LinearLayout loginPanel;
    public TextView loginStatusText;
    public CardView downloadCard;
    public TextView titleText, emptyText;
    public ProgressBar progressBar;
    public RecyclerView gridRecyclerView, storiesRecycler;
    public ClipboardManager clipboardManager;
    public Switch loginSwitch;
    public ImageView clearButton, loginIcon, infoIcon;
    public StoryFetcher storyFetcher;
    public ClassForAPI apiClient;
    public StoryAdapter itemAdapter;
    public Context appContext;
    /**
     * Read and written through the static accessors below; the request cookies in this class take
     * their ids from ConnectionChecker instead.
     */
    public String userId = "", sessionId = "";
    public final ArrayList storyItems = new ArrayList<>();
    /**
     * onResume shows downloadCard only while the file at savedFilePath exists; an empty value
     * skips that check.
     */
    public String cachedPath = "", savedFilePath = "";
    public String currentUrl;
    public String lastSearch = "";
    /**
     * dialogShown blocks repeat login dialogs while true. tokenRequested makes the first lookup
     * without a login use the external API and later ones use apiClient. isInstagramHost is set to
     * true when a link uses the bare host and is never cleared in this class.
     */
    public boolean dialogShown = false, tokenRequested = false, isInstagramHost = false;
    public boolean isFetching = false;
    /**
     * pendingUrl is cleared when a valid link is accepted in the request 101 branch.
     */
    public String pendingUrl = "", mediaPath = "";
    /**
     * Handles the answer to apiClient.callResult and is disposed in onDestroy.
     */
    public final InstaResponseObserver apiCallback = new InstaResponseObserver(this);
    /**
     * Both observers share one class; the second argument, 0 or 1, picks its behaviour.
     * storiesCallback receives the list requested by loadStories.
     */
    public final StoryFeedObserver storiesCallback = new StoryFeedObserver(this, 0);
    public final StoryFeedObserver feedCallback = new StoryFeedObserver(this, 1);

    /**
     * Static pass-throughs to the instance fields; each does a plain read or write with no checks.
     */
    public static String getUserId(InstagramDownloadFragment fragment) {
        return fragment.userId;
    }

    public static String getSessionId(InstagramDownloadFragment fragment) {
        return fragment.sessionId;
    }

    public static String getMediaPath(InstagramDownloadFragment fragment) {
        return fragment.mediaPath;
    }

    public static void setUserId(InstagramDownloadFragment fragment, String userId) {
        fragment.userId = userId;
    }

    public static void setSessionId(InstagramDownloadFragment fragment, String sessionId) {
        fragment.sessionId = sessionId;
    }

    /**
     * Runs EncodingUtils.decode, then EncodingUtils.decrypt on that result; convertKey below
     * applies the same two steps.
     */
    public static String convertToken(String token) {
        String a1 = EncodingUtils.decode(token);
        return EncodingUtils.decrypt(a1);
    }

    public static String convertKey(String key) {
        String b1 = EncodingUtils.decode(key);
        return EncodingUtils.decrypt(b1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 101: if the first permission is granted, the typed link is checked and may be
        // processed.
        if (requestCode == 101) {
            // 0 is PERMISSION_GRANTED. The length check covers the empty arrays Android passes
            // when the request is cancelled, which then take the denial branch.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                String str = urlInput.getText().toString();
                // An empty field shows a toast asking the user to paste a link, and nothing else
                // happens.
                if (str.equals("")) {
                    Context instagramContext = appContext;
                    Resources resources = getResources();
                    int stringRes = R.string.check_paste_url;
                    AppUtils.showToast(instagramContext, resources.getString(stringRes));
                } else {
                    // Patterns.WEB_URL also accepts a link without a scheme. Such a link makes new
                    // URL throw further on, and on Android 10 and below that exception is only printed.
                    if (Patterns.WEB_URL.matcher(str).matches()) {
                        AppUtils.isScanning = false;
                        pendingUrl = "";
                        // Once the stored download count reaches 3, only premium users go on to
                        // processUrl. For example, count 2 processes the link, but count 3 for a
                        // non-premium user opens a non-cancelable LoadingDialog and the link is
                        // not processed here.
                        if (ConnectionChecker.getDownloadCount(appContext).intValue() >= 3) {
                            if (ConnectionChecker.isPremium(appContext)) {
                                processUrl();
                            } else {
                                Dialog instaDialog = new LoadingDialog(appContext);
                                instaDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                instaDialog.setCancelable(false);
                                instaDialog.show();
                            }
                        } else {
                            processUrl();
                        }

                    } else {
                        Context instagramContext = appContext;
                        Resources resources = getResources();
                        int stringRes = R.string.check_url_is_valid;
                        AppUtils.showToast(instagramContext, resources.getString(stringRes));
                    }
                }
            } else {
                // On denial, the settings dialog opens and a toast tells the user where to enable
                // the permission.
                showPermissionDialog();
                Toast.makeText(appContext,
                        R.string.enable_permission_from_the_application_permission_manager, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 102) {
            // Request 102 comes from processUrl on Android 10 and below; this branch repeats
            // processUrl's host and session checks once the permission is granted.
            if (grantResults[0] == 0) {
                try {
                    AppUtils.prepare();
                    // If the link cannot be parsed, the URL constructor throws and the catch below
                    // only prints the exception.
                    String
                            host =
                            new URL(urlInput.getText()
                                    .toString()).getHost();
                    if (AppUtils.isSessionValid()) {
                        // Links that contain "/stories/" are refused. Only the www host and the
                        // bare host go on to fetchStoryData, and the bare host also sets
                        // isInstagramHost. Any other host, such as a mobile subdomain, fails both
                        // equals checks and gets the invalid_url message.
                        if (!urlInput.getText().toString().contains("/stories/")) {
                            if (host.equals("www.instagram.com")) {
                                loadingAnimation.setVisibility(View.VISIBLE);
                                fetchStoryData(urlInput.getText().toString());
                            } else if (host.equals("instagram.com")) {
                                isInstagramHost = true;
                                loadingAnimation.setVisibility(View.VISIBLE);
                                fetchStoryData(urlInput.getText().toString());

                            } else {
                                showMessageDialog(getString(R.string.invalid_url));
                            }
                        } else {
                            showMessageDialog(getString(R.string.invalid_url));
                        }
                    } else {
                        // Without a valid session, no request is sent and the login dialog opens
                        // instead.
                        showLoginDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showPermissionDialog();
                Toast.makeText(appContext,
                        R.string.enable_permission_from_the_application_permission_manager, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a title-less dialog with a transparent background. Its confirm button goes to
     * ClickHandler mode 7, dismissal goes to DialogDismissHandler, and key presses go to
     * DialogKeyListener. Any exception is only printed, so a failure leaves no dialog.
     */
    public final void showLoginDialog() {
        try {
            // While dialogShown is true, calls return at once, so repeated session failures open
            // at most one login dialog at a time.
            if (!dialogShown) {
                Dialog loginDialog = new Dialog(appContext);
                loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Drawable transparentColor = new ColorDrawable(Color.TRANSPARENT);
                loginDialog.getWindow().setBackgroundDrawable(transparentColor);

                loginDialog.setContentView(R.layout.insta_login_dialog);

                View confirmLogin = loginDialog.findViewById(R.id.confirmlogin);
                confirmLogin.setOnClickListener(new ClickHandler(this, 7, loginDialog));
                loginDialog.setOnDismissListener(new DialogDismissHandler(2, this));
                try {
                    // While the activity is finishing the dialog is not shown. dialogShown then stays
                    // false, so a later call tries again.
                    if (!requireActivity().isFinishing() && !loginDialog.isShowing()) {
                        loginDialog.show();
                        dialogShown = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loginDialog.setOnKeyListener(new DialogKeyListener(this, loginDialog, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user to open settings. The positive button is handled by
     * SettingsLogoutClickListener mode 0, and the negative button by DialogButtonListener.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(appContext);
        dialogBuilder.setTitle(R.string.permission_required);
        dialogBuilder.setMessage(R.string.enable_unknown_app_from_settings);
        dialogBuilder.setPositiveButton(R.string.settings, new SettingsLogoutClickListener(this, 0));
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogButtonListener(13));
        dialogBuilder.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the views, dialogs, toasts and preference lookups built later in this class.
        this.appContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.apiCallback.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Binds every view and sets up two lists: a horizontal story strip and a two-column media
        // grid. Each DownloadClickListener gets this fragment and a mode number that picks its
        // action.
        View root = inflater.inflate(R.layout.fragment_insta_download, container, false);

        urlInput = (EditText) root.findViewById(R.id.et_url);
        storiesRecycler = (RecyclerView) root.findViewById(R.id.stories_recycler);
        loginSwitch = (Switch) root.findViewById(R.id.loginSwitch);
        loginIcon = (ImageView) root.findViewById(R.id.login_icon);
        loginPanel = (LinearLayout) root.findViewById(R.id.login_panel);
        gridRecyclerView = (RecyclerView) root.findViewById(R.id.grid_recycler);
        loginStatusText = (TextView) root.findViewById(R.id.loginStatus);
        progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
        FloatingActionButton downloadBtn = (FloatingActionButton) root.findViewById(R.id.download_button);
        titleText = (TextView) root.findViewById(R.id.title_text);
        clearButton = (ImageView) root.findViewById(R.id.clearText_id);
        downloadCard = (CardView) root.findViewById(R.id.downloadcabinstainsenview);
        infoIcon = (ImageView) root.findViewById(R.id.infoBtn);
        emptyText = (TextView) root.findViewById(R.id.emptyInsta);
        loadingAnimation = (LottieAnimationView) root.findViewById(R.id.loading_animation);
        loadingAnimation.setAnimation("loading.json");
        // repeat the loading animation forever
        loadingAnimation.setRepeatCount(-1);
        loadingAnimation.playAnimation();
        // The banner is made visible only for non-premium users, but its click listener is set in
        // both cases; mode 7 is also used for the second banner further down.
        if(!ConnectionChecker.isPremium(appContext)){
            root.findViewById(R.id.bannerAds1111).setVisibility(View.VISIBLE);
        }
        root.findViewById(R.id.bannerAds1111).setOnClickListener(new DownloadClickListener(this, 7));
        // loadStories and fetchStoryData both skip their request while apiClient is null.
        apiClient = ClassForAPI.getInstance(getActivity());

        AppUtils.prepare();

        clipboardManager =
                (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);

        root.findViewById(R.id.pasteButton).setOnClickListener(new DownloadClickListener(this, 4));

        downloadCard.setOnClickListener(new DownloadClickListener(this, 1));
        downloadBtn.setOnClickListener(new DownloadClickListener(this, 3));
        root.findViewById(R.id.helpButton).setOnClickListener(new DownloadClickListener(this, 0));
        root.findViewById(R.id.loginButton).setOnClickListener(new DownloadClickListener(this, 6));

        // A one-span GridLayoutManager turned HORIZONTAL gives a single sideways-scrolling row.
        // Nested scrolling is turned off so scrolling is left to the parent layout.
        LinearLayoutManager storiesLayoutManager = new GridLayoutManager(appContext, 1);
        storiesRecycler.setLayoutManager(storiesLayoutManager);
        storiesRecycler.setNestedScrollingEnabled(false);
        storiesLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The stored logged-in state decides the start-up UI. onActivityResult repeats these same steps when
        // request 100 returns RESULT_OK.
        if (ConnectionChecker.getInstance(appContext).isLoggedIn()) {
            loginStatusText.setText(appContext.getResources().getString(R.string.logged_in_status_txt));
            loginIcon.setVisibility(View.GONE);
            loginPanel.setVisibility(View.GONE);
            loadStories();
            loginSwitch.setChecked(true);
        } else {
            loginSwitch.setChecked(false);
        }
        loginIcon.setOnClickListener(new DownloadClickListener(this, 5));
        root.findViewById(R.id.bannerAds).setOnClickListener(new DownloadClickListener(this, 7));
        // Two spans in the vertical direction put two media items in each row.
        LinearLayoutManager recyclerViewLayoutManager = new GridLayoutManager(appContext, 2);
        gridRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        gridRecyclerView.setNestedScrollingEnabled(false);
        recyclerViewLayoutManager.setOrientation(RecyclerView.VERTICAL);


        return root;
    }

    /**
     * Shows the progress bar and requests the story list with a cookie built from the stored ids.
     * For example, user_id "123" and session_id "abc" give "ds_user_id=123; sessionid=abc". The
     * result goes to storiesCallback.
     */
    public final void loadStories() {
        try {
            if (AppUtils.isSessionValid()) {
                if (apiClient != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    apiClient.getStories(storiesCallback,
                            "ds_user_id=" + ConnectionChecker.getInstance(appContext).getString("user_id") + "; sessionid=" + ConnectionChecker.getInstance(appContext).getString("session_id"));
                }
            } else {
                // An invalid session opens the login dialog instead of sending a request; any
                // exception is only printed.
                showLoginDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a bottom sheet with the paste, download and cancel options. The three clickable views
     * are wired to DialogOptionClickListener modes 0, 1 and 2, and the ad container is hidden.
     */
    public final void showGuideDialog() {
        View dialogView = View.inflate(requireActivity(), R.layout.bottom_sheet_dialog, null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());

        TextView pasteOption = (TextView) dialogView.findViewById(R.id.copyPaste);
        pasteOption.setText(getResources().getString(R.string.paste_url));

        TextView downloadOption = (TextView) dialogView.findViewById(R.id.download);
        downloadOption.setText(getResources().getString(R.string.download_video));

        TextView cancelOption = (TextView) dialogView.findViewById(R.id.cancelOption);
        cancelOption.setText(getResources().getString(R.string.cancel_txt));

        dialogView.findViewById(R.id.downloadOption).setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.cancelDialogAdsContainer).setVisibility(View.GONE);

        dialogView.findViewById(R.id.first).setOnClickListener(new DialogOptionClickListener(this, bottomSheetDialog, 0));
        dialogView.findViewById(R.id.third).setOnClickListener(new DialogOptionClickListener(this, bottomSheetDialog, 1));
        dialogView.findViewById(R.id.downloadOption).setOnClickListener(new DialogOptionClickListener(this, bottomSheetDialog, 2));

        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
    }

    /**
     * Copies the dialog window's current attributes and then changes only the width, height and
     * gravity. MATCH_PARENT width, -2 (WRAP_CONTENT) height and 17 (Gravity.CENTER) give a
     * full-width, centred box on a transparent background.
     */
    public final void showMessageDialog(String message) {
        try {
            final Dialog errorDialog = new Dialog(requireActivity());
            errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            errorDialog.setContentView(R.layout.dl_error_message);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(errorDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = -2;
            layoutParams.gravity = 17;
            errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            errorDialog.getWindow().setAttributes(layoutParams);

            TextView dialogMessage = (TextView) errorDialog.findViewById(R.id.txtMsg);
            dialogMessage.setText(message);
            View okButton = errorDialog.findViewById(R.id.btnOk);

            okButton.setOnClickListener(new DialogDismissListener(errorDialog, 3));
            if (!errorDialog.isShowing()) {
                errorDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A logged-in user's link loses its query and gets "?__a=1&__d=dis" appended, and is then sent
     * through apiClient with the stored cookie. For example, a path "/p/abc/?x=1" becomes
     * "/p/abc/?__a=1&__d=dis". Without a login, the first call goes to the external API and later
     * calls take the logged-in route.
     */
    public final void fetchStoryData(String url) {

        if (ConnectionChecker.getInstance(appContext).isLoggedIn()){
            final String append = "?__a=1&__d=dis";
            // If normalizeUrl fails it returns "", so the request URL is only the appended query
            // string.
            String url1 = StringUtil.concat(normalizeUrl(url), append);
            try {
                if (AppUtils.isSessionValid()) {
                    if (apiClient != null) {
                        apiClient.callResult(apiCallback, url1,
                                "ds_user_id=" + ConnectionChecker.getInstance(appContext).getString("user_id") + "; sessionid=" + ConnectionChecker.getInstance(appContext).getString("session_id"));
                    }
                } else {
                    loadingAnimation.setVisibility(View.GONE);
                    showLoginDialog();
                }
            } catch (Exception e) {
                loadingAnimation.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }else {

            // without a login the first lookup goes through the external API
            if (!tokenRequested) {

                // tokenRequested is set before the call is queued, so every later lookup in this
                // fragment takes the apiClient route even if this one fails.
                tokenRequested = true;
                // A new Retrofit client with a Gson converter is built on each such call. It sends
                // AppUtils.appKey and the raw, unnormalized link. enqueue returns at once, and
                // InstaResponseCallback later receives the answer along with the link.
                Retrofit.Builder instagramBuilder = new Retrofit.Builder();
                instagramBuilder.baseUrl("https://fastinsta.in/api/");
                com.google.gson.Gson gson = new com.google.gson.Gson();
                instagramBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                APIInterFace listingService = instagramBuilder.build().create(APIInterFace.class);
                listingService.FAST_INSTA_CALL(AppUtils.appKey, url).enqueue(new InstaResponseCallback(this, url));
            } else {
                // Later lookups without a login follow the same steps as the logged-in path, so
                // they still need a valid session.
                final String append = "?__a=1&__d=dis";
                String url1 = StringUtil.concat(normalizeUrl(url), append);
                try {
                    if (AppUtils.isSessionValid()) {
                        if (apiClient != null) {
                            apiClient.callResult(apiCallback, url1,
                                    "ds_user_id=" + ConnectionChecker.getInstance(appContext).getString("user_id") + "; sessionid=" + ConnectionChecker.getInstance(appContext).getString("session_id"));
                        }
                    } else {
                        loadingAnimation.setVisibility(View.GONE);
                        showLoginDialog();
                    }
                } catch (Exception e) {
                    loadingAnimation.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * On Android 10 (Q) and below, READ_EXTERNAL_STORAGE must be granted first. Without it the
     * flow stops after requestPermissions(..., 102), and the code-102 branch of onRequestPermissionsResult repeats the checks below.
     */
    public final void processUrl() {
        // On SDK 29 (Q) without the permission, the method requests it under code 102 and returns.
        // On SDK 30 and above it goes straight to the link checks below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(appContext, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                return;
            }
            try {

                AppUtils.prepare();
                String host = new URL(urlInput.getText().toString()).getHost();
                if (AppUtils.isSessionValid()) {
                    if (!urlInput.getText().toString().contains("/stories/")) {
                        if (host.equals("www.instagram.com")) {
                            loadingAnimation.setVisibility(View.VISIBLE);
                            fetchStoryData(urlInput.getText().toString());
                        } else if (host.equals("instagram.com")) {
                            loadingAnimation.setVisibility(View.VISIBLE);
                            isInstagramHost = true;
                            fetchStoryData(urlInput.getText().toString());
                        } else {
                            showMessageDialog(getString(R.string.invalid_url));
                        }
                    } else {
                        showMessageDialog(getString(R.string.invalid_url));
                    }
                } else {
                    showLoginDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            try {
                AppUtils.prepare();
                String host = new URL(urlInput.getText().toString()).getHost();
                if (AppUtils.isSessionValid()) {
                    if (!urlInput.getText().toString().contains("/stories/")) {
                        if (host.equals("www.instagram.com")) {
                            loadingAnimation.setVisibility(View.VISIBLE);
                            fetchStoryData(urlInput.getText().toString());
                        } else if (host.equals("instagram.com")) {
                            loadingAnimation.setVisibility(View.VISIBLE);
                            isInstagramHost = true;
                            fetchStoryData(urlInput.getText().toString());
                        } else {
                            showMessageDialog(getString(R.string.invalid_url));
                        }
                    } else {
                        showMessageDialog(getString(R.string.invalid_url));
                    }
                } else {
                    showLoginDialog();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                AppUtils.showToast(appContext, getResources().getString(R.string.check_url_is_valid));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // drops the query part of the link
    public final String normalizeUrl(String url) {
        try {
            URI uri = new URI(url);
            URI
                    uri1 = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment());
            return uri1.toString();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(appContext, getResources().getString(R.string.check_url_is_valid));
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clipboard service is fetched again on each resume.
        clipboardManager = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);

        final Handler myHandler = new Handler();
        // TaskDispatcher mode 8 runs 200 ms after resume on the main thread's looper, since
        // Handler() binds to the thread that creates it.
        myHandler.postDelayed(new TaskDispatcher(8, this), 200);

        // With an empty savedFilePath, downloadCard keeps its current visibility.
        if (!savedFilePath.equals("")) {
            if (!new File(savedFilePath).exists()) {
                downloadCard.setVisibility(View.GONE);
            } else {
                downloadCard.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Request 100 with RESULT_OK checks the stored login again; any other result changes
            // nothing.
            if (requestCode == 100) {
                if (resultCode == Activity.RESULT_OK) {
                    if (ConnectionChecker.getInstance(appContext).isLoggedIn()) {
                     loginSwitch.setChecked(true);
                     loadStories();
                     loginStatusText.setText(appContext.getResources().getString(R.string.logged_in_status_txt));
                     loginIcon.setVisibility(View.GONE);
                     loginPanel.setVisibility(View.GONE);
                    } else {
                        loginSwitch.setChecked(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
