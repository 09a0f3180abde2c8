/*
 * Fetches and saves media from a pasted link, and shows the login state, a story grid and the last
 * saved file. onAttach stores the context, and onCreateView uses it to build the session store,
 * size formatter and list loader, bind the views and match the switch to the login state.
 * Permission results with code 101 check the pasted text for https and a set of host fragments
 * before startDownload passes it to FacebookVideoTask. Code 102 resumes that fetch after a storage
 * grant. queueDownload picks a folder by media type and builds a request whose handlers report
 * back to this fragment. Story lists arrive on the main thread through the event bus and fill the
 * grid only in story mode.
 */
package elverix.vidmate.video.downloader.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ApiCallbacks;
import app.clicks.ClickHandler;
import app.clicks.ContentAdapter2;
import app.clicks.DialogButtonListener;
import prefs.ConnectionChecker;
import app.core.Dispatcher;
import app.dialogs.LoadingDialog;
import format.SizeFormatter;
import app.stream.TaskDispatcher;
import app.twitter.DialogDismissHandler;
import app.twitter.DialogDismissListener;
import app.twitter.DialogKeyListener;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.fbmodel.StoryResModel;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.ListLoader;
import elverix.vidmate.video.downloader.util.UserSessionStore;

/**
 * Screen for pasting a link and fetching it, with the login switch, the story grid and the last
 * saved file. It subscribes to the event bus in onCreateView() and unsubscribes in onDestroy(), so those two must
 * stay paired.
 */
public class FacebookDownloadFragment extends Fragment {
    public ImageView clearIcon;
    public CardView downloadedCard;
    public Context context;
    public Dialog loadingDialog;
    public LottieAnimationView loadingAnimation;
    public RoundCornerProgressBar progressBar;
    /**
     * Read by onComplete to choose between filling the story grid and only calling getStories().
     * onCreateView sets it false.
     */
    public boolean isStoryMode;

    public UserSessionStore downloadHistory;
    public SizeFormatter sizeFormatter;
    public EditText linkInput;
    public TextView emptyText, statusText, subtitleText, titleText;
    public ImageView pasteButton;
    public ImageView savedIcon;
    public RecyclerView historyList, storyGrid;
    public Switch enabledSwitch;
    public LinearLayout downloadLayout;
    public ListLoader listLoader;
    public ClipboardManager clipboard;
    public ProgressBar loadingBar;
    public String pendingUrl = "";
    /**
     * Empty means no saved file is known, and onResume then leaves the saved-file card and icon as
     * they are.
     */
    public String savePath = "";
    public boolean isDialogShown = false;
    public String lastMessage = "";
    public String pendingFileName = "";
    /**
     * Adapter of the horizontal history list. onActivityResult replaces its items in place with
     * the session's stories.
     */
    public ContentAdapter2 resultAdapter;
    public FacebookDownloadFragment() {
        super();
        new ArrayList();
    }

    /**
     * Fetches the typed link. Up to API 29 the storage read permission must be granted first.
     * Otherwise it is requested with code 102, and onRequestPermissionsResult resumes the fetch once it is granted. Blank
     * or whitespace-only input does nothing.
     */
    public final void startDownload() {
        if (Build.VERSION.SDK_INT <= 29) {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other value means the read permission
            // is missing.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
            } else {
                AppUtils.createSaverDirs();
                if (!this.linkInput.getText().toString().trim().equals("")) {
                    // trim() only decides whether to fetch. The untrimmed text is what reaches the
                    // task, so surrounding spaces are passed along.
                    new FacebookVideoTask(this).execute(new String[]{this.linkInput.getText().toString()});
                }
            }
        } else {
            AppUtils.createSaverDirs();
            if (!this.linkInput.getText().toString().trim().equals("")) {
                new FacebookVideoTask(this).execute(new String[]{this.linkInput.getText().toString()});
            }
        }
    }

    /**
     * Code 102 resumes the fetch after the storage grant, code 101 validates the link first, and
     * any other code is ignored. A denial under either code falls through to the settings alert
     * and a toast. grantResults must hold at least one entry, because iArr[0] is read without a
     * length check.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i != 101) {
            if (i != 102) {
                return;
            }
            if (iArr[0] == 0) {
                AppUtils.createSaverDirs();
                if (!this.linkInput.getText().toString().trim().equals("")) {
                    new FacebookVideoTask(this).execute(new String[]{this.linkInput.getText().toString()});
                    return;
                }
                return;
            }
        } else if (iArr[0] == 0) {
            // The empty test uses the untrimmed text, so whitespace-only input is not caught here.
            // For example, "   " passes this test, contains no "https", and gets the https toast
            // instead.
            String string = this.linkInput.getText().toString();
            if (string.equals("")) {
                AppUtils.showToast(this.context, getResources().getString(R.string.fb_link_empty_error));
                return;
            } else if (string.contains("https")) {
                if (string.contains("m.facebook") || string.contains("www.facebook") || string.contains("i.facebook") || string.contains("mbasic.facebook") || string.contains("fb.watch")) {
                    // After three or more recorded downloads the premium flag is checked first. When
                    // not premium, a non-cancelable loading dialog is shown and nothing is fetched.
                    // Below three, the fetch starts without a check.
                    if (ConnectionChecker.getDownloadCount(this.context).intValue() >= 3) {
                        if (ConnectionChecker.isPremium(this.context)) {
                            startDownload();
                            return;
                        }
                        LoadingDialog loadingDialog2 = new LoadingDialog(this.context);
                        loadingDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        loadingDialog2.setCancelable(false);
                        loadingDialog2.show();
                        return;
                    }
                    startDownload();
                    return;
                }
                AppUtils.showToast(this.context, getString(R.string.fb_url_error));
                return;
            } else {
                AppUtils.showToast(this.context, getResources().getString(R.string.fb_https_link));
                return;
            }
        }
        showPermissionAlert();
        Toast.makeText(this.context, R.string.permisiongde, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows str in a centered full-width dialog whose OK button gets a DialogDismissListener for
     * this dialog. Any exception is printed and nothing is shown, for example when the fragment is
     * detached and requireActivity() throws IllegalStateException.
     */
    public final void showInfoDialog(String str) {
        try {
            Dialog dialog = new Dialog(requireActivity());
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.layout_message);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 17 is Gravity.CENTER. The current
            // attributes are copied first, so only width, height and gravity differ.
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.gravity = 17;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setAttributes(layoutParams);
            ((TextView) dialog.findViewById(R.id.tv_message)).setText(str);
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new DialogDismissListener(dialog, 2));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * str is the URL, str2 the file name and str3 the media type, compared ignoring case. Audio
     * and Image always get the Facebook_Saver folder, Video gets it only when the URL contains
     * ".mp4", and any other type gets a null folder. Whenever a folder is chosen, it is created if
     * missing and an existing file named str2 is deleted, so a repeat download replaces the old
     * file.
     */
    public final void queueDownload(String str, String str2, String str3) {
        String str4;
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/Facebook_Saver/");
        if (str3.equalsIgnoreCase("Video")) {
            if (!str.contains(".mp4")) {
                // A video URL without ".mp4" leaves the folder null. Nothing is created or
                // deleted, but the request below is still built and handed on.
                str4 = null;
            } else {
                if (!file.exists()) {
                    file.mkdirs();
                }
                str4 = file.getAbsolutePath();
                File file2 = new File(str4, str2);
                if (file2.exists()) {
                    file2.delete();
                }
            }
        } else if (str3.equalsIgnoreCase("Audio")) {
            if (!file.exists()) {
                file.mkdirs();
            }
            str4 = file.getAbsolutePath();
            File file3 = new File(str4, str2);
            if (file3.exists()) {
                file3.delete();
            }
        } else if (!str3.equalsIgnoreCase("Image")) {
            str4 = null;
        } else {
            if (!file.exists()) {
                file.mkdirs();
            }
            str4 = file.getAbsolutePath();
            File file4 = new File(str4, str2);
            if (file4.exists()) {
                file4.delete();
            }
        }
        // Fields a, b_2 and c receive the URL, the folder and the file name, in that order.
        e2.b downloadRequest = new e2.b();
        downloadRequest.a = str;
        downloadRequest.b_2 = str4;
        downloadRequest.c = str2;
        c2.a_2 config = c2.a_2.f;
        // Lazily sets the shared default of 20000 before it is read
        if (config.a == 0) {
            synchronized (c2.a_2.class) {
                if (config.a == 0) {
                    config.a = 20000;
                }
            }
        }
        downloadRequest.g = config.a;
        downloadRequest.h = e2.b.c();
        downloadRequest.i = null;
        // Separate DownloadProgressHandler instances go to l and j, each bound to this fragment.
        downloadRequest.l = new DownloadProgressHandler(this);
        downloadRequest.m = new ApiCallbacks(1);
        downloadRequest.j = new DownloadProgressHandler(this);
        // The request is handed to d() with a Dispatcher that holds this fragment and the file
        // name.
        downloadRequest.d(new Dispatcher(this, 21, str2));
    }

    public static String fileNameFromUrl(String str) {
        try {
            return new File(new URL(str).getPath()).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "" + System.currentTimeMillis();
        }
    }

    /**
     * Opens a connection only to read Content-Length and formats that value. getContentLength()
     * returns -1 when the header is missing or exceeds int, and that -1 goes to SizeFormatter
     * unchanged. An IOException returns "Unknown", and the connection is disconnected in every
     * case. Must not run on the main thread: Android throws NetworkOnMainThreadException there,
     * and the IOException catch does not handle it.
     */
    public final String fetchFileSize(String str) {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.connect();
            return SizeFormatter.format((long) httpURLConnection.getContentLength());
        } catch (IOException e) {
            e.printStackTrace();
            return "Unknown";
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Shows the progress dialog at most once. isDialogShown turns true only after show() runs, and
     * while it stays true further calls do nothing. Nothing is shown while requireActivity() reports finishing.
     */
    public final void showLoadingDialog() {
        try {
            if (!this.isDialogShown) {
                Dialog dialog = new Dialog(this.context);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.layout_pd);
                dialog.findViewById(R.id.bt_cancel).setOnClickListener(new ClickHandler(this, 6, dialog));
                dialog.setOnDismissListener(new DialogDismissHandler(1, this));
                try {
                    // The flag is set only inside this branch, so when the activity is finishing
                    // the next call builds a fresh dialog again.
                    if (!requireActivity().isFinishing() && !dialog.isShowing()) {
                        dialog.show();
                        this.isDialogShown = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The key listener is attached after the show attempt, including when show() was
                // skipped or threw.
                dialog.setOnKeyListener(new DialogKeyListener(this, dialog, 1));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * True only when an active network exists and reports itself connected. No active network
     * yields false. requireActivity() throws when the fragment is detached.
     */
    public final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) requireActivity().getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Reached from onRequestPermissionsResult after either permission request is denied. The
     * positive button gets a PermissionDialogListener bound to this fragment.
     */
    public final void showPermissionAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(R.string.permission_title);
        builder.setMessage(R.string.permission_msg);
        builder.setPositiveButton(R.string.open_settings, new PermissionDialogListener(this, 1));
        builder.setNegativeButton(R.string.close, new DialogButtonListener(10));
        builder.show();
    }

    /**
     * Only request code 100 is handled, whatever the result code. It repeats onCreateView's login
     * sync, reloads the list, then refills the history adapter from the session's stored stories.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            if (i != 100) {
                return;
            }
            if (this.downloadHistory.isLoggedIn()) {
                this.enabledSwitch.setChecked(true);
                this.downloadLayout.setVisibility(View.VISIBLE);
                this.statusText.setText(this.context.getResources().getText(R.string.fb_logged));
            } else {
                this.enabledSwitch.setChecked(false);
                this.downloadLayout.setVisibility(View.GONE);
            }
            this.listLoader.load();
            List stories = this.downloadHistory.getStories();
            ContentAdapter2 contentAdapter2 = this.resultAdapter;
            // A null story list leaves the previous items shown. The adapter's items must be an
            // ArrayList; otherwise the cast throws, and the exception is caught and printed.
            if (stories != null) {
                ArrayList arrayList = (ArrayList) contentAdapter2.items;
                arrayList.clear();
                arrayList.addAll(stories);
                contentAdapter2.notifyDataSetChanged();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the view, binds widgets, syncs the login state, registers with the event bus and
     * wires the click listeners. Registration happens only when not already registered, and onDestroy() undoes it.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_facebook_download, viewGroup, false);
        // These helpers take this.context, which is set only in onAttach.
        this.downloadHistory = new UserSessionStore(this.context);
        this.sizeFormatter = new SizeFormatter(this.context);
        this.listLoader = new ListLoader(this.context, new DownloadProgressHandler(this));
        this.statusText = (TextView) inflate.findViewById(R.id.tv_status);
        this.savedIcon = (ImageView) inflate.findViewById(R.id.download_icon);
        this.linkInput = (EditText) inflate.findViewById(R.id.et_link);
        this.pasteButton = (ImageView) inflate.findViewById(R.id.iv_paste);
        this.clearIcon = (ImageView) inflate.findViewById(R.id.clear);
        this.titleText = (TextView) inflate.findViewById(R.id.tv_title);
        this.downloadedCard = (CardView) inflate.findViewById(R.id.card_down_items);
        this.enabledSwitch = (Switch) inflate.findViewById(R.id.switch_img);
        this.downloadLayout = (LinearLayout) inflate.findViewById(R.id.ll_download);
        this.emptyText = (TextView) inflate.findViewById(R.id.tv_empty);
        this.loadingBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        this.historyList = (RecyclerView) inflate.findViewById(R.id.rc_content);
        // Orientation 0 is HORIZONTAL, so history items scroll sideways.
        this.historyList.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
        this.resultAdapter = new ContentAdapter2(this.context, this);
        this.historyList.setAdapter(this.resultAdapter);
        this.storyGrid = (RecyclerView) inflate.findViewById(R.id.rc_story);
        this.storyGrid.setVisibility(View.GONE);
        this.isStoryMode = false;
        // Two-column grid. It stays hidden, with story mode off, until something else sets
        // isStoryMode and onComplete shows it.
        this.storyGrid.setLayoutManager(new GridLayoutManager(this.context, 2));
        this.loadingAnimation = (LottieAnimationView) inflate.findViewById(R.id.lottie_animation);
        this.loadingAnimation.setAnimation("loading.json");
        this.loadingAnimation.playAnimation();
        // The retry view is made visible only when not premium at this point, but its listener is set
        // either way.
        if (!ConnectionChecker.isPremium(this.context)) {
            inflate.findViewById(R.id.retry).setVisibility(View.VISIBLE);
        }
        inflate.findViewById(R.id.retry).setOnClickListener(new ClickListener(this, 1));
        // Same login sync as onActivityResult: logged in shows the download layout and the
        // logged-in text, logged out hides the layout.
        if (this.downloadHistory.isLoggedIn()) {
            this.enabledSwitch.setChecked(true);
            this.downloadLayout.setVisibility(View.VISIBLE);
            this.statusText.setText(this.context.getResources().getText(R.string.fb_logged));
        } else {
            this.enabledSwitch.setChecked(false);
            this.downloadLayout.setVisibility(View.GONE);
        }
        this.listLoader.load();
        AppUtils.createSaverDirs();
        // Registers this fragment's @Subscribe methods with the event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fetched here and again on every onResume.
        this.clipboard = (ClipboardManager) this.context.getSystemService("clipboard");
        inflate.findViewById(R.id.iv_paste_image).setOnClickListener(new ClickListener(this, 2));
        this.downloadedCard.setOnClickListener(new ClickListener(this, 3));
        // Delete and share share the same ClickListener case 4.
        inflate.findViewById(R.id.iv_delete).setOnClickListener(new ClickListener(this, 4));
        inflate.findViewById(R.id.iv_share).setOnClickListener(new ClickListener(this, 4));
        inflate.findViewById(R.id.bt_download).setOnClickListener(new ClickListener(this, 5));
        inflate.findViewById(R.id.iv_download).setOnClickListener(new ClickListener(this, 0));
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the event bus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes the clipboard service, then posts TaskDispatcher(7) to run 200 ms later on the
     * main thread's looper.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.clipboard = (ClipboardManager) this.context.getSystemService("clipboard");
        new Handler().postDelayed(new TaskDispatcher(7, this), 200);
        // With a non-empty savePath, the card shows only while that file still exists. Otherwise
        // the card hides and the download icon shows instead.
        if (!this.savePath.equals("")) {
            if (!new File(this.savePath).exists()) {
                this.downloadedCard.setVisibility(View.GONE);
                this.savedIcon.setVisibility(View.VISIBLE);
                return;
            }
            this.downloadedCard.setVisibility(View.VISIBLE);
            this.savedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * this.context stays null until this is called, and onCreateView() reads it.
     */
    @Override
    public final void onAttach(Context context2) {
        super.onAttach(context2);
        this.context = context2;
    }

    /**
     * EventBus matches on the runtime class ArrayList, since the element type is erased, so any
     * posted ArrayList reaches this method on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComplete(ArrayList<StoryResModel> arrayList) {
        if (this.isStoryMode) {
            this.storyGrid.setVisibility(View.VISIBLE);
            this.loadingBar.setVisibility(View.GONE);
            try {
                // A null list throws here and is caught, after the grid has already been shown and
                // the loading bar hidden. An empty list shows the empty text and still sets an
                // empty adapter.
                if (arrayList.size() != 0) {
                    this.emptyText.setVisibility(View.GONE);
                } else {
                    this.emptyText.setVisibility(View.VISIBLE);
                }
                this.storyGrid.setAdapter(new ContentAdapter2(this.context, arrayList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Outside story mode the grid stays hidden and only getStories() is called.
            this.downloadHistory.getStories();
        }
    }
}
