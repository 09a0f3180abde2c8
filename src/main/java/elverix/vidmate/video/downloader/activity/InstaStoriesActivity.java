/*
 * Shows a logged-in user's story tray in a sideways list and, when a tray entry is tapped, that
 * user's story items in a two-column grid below it. onCreate checks the saved session. When logged
 * out it leaves the login prompt showing; when logged in it switches the header and calls
 * storiesAPI. Both requests send a cookie string built from the session's user_id and session_id.
 * Their results come back through storyObserver and storyDetailObserver, which fill the two
 * RecyclerViews and hide the progress bar. Login runs in InstaLoginActivity under request code
 * 100, and onActivityResult repeats the logged-in setup on success.
 */
package elverix.vidmate.video.downloader.activity;

import app.clicks.StoryAdapter;
import app.clicks.StoryFetcher;
import app.binding.SettingsPanelBinding;
import io.reactivex.observers.DisposableObserver;
import androidx.appcompat.app.AppCompatActivity;
import logging.AppLogger;
import prefs.ConnectionChecker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import elverix.vidmate.video.downloader.api.ClassForAPI;
import elverix.vidmate.video.downloader.model.story.FullDetailModel1;
import elverix.vidmate.video.downloader.model.story.StoryModel;
import elverix.vidmate.video.downloader.model.story.TrayModel;

import java.util.ArrayList;
import elverix.vidmate.video.downloader.util.AppUtils;

public class InstaStoriesActivity extends AppCompatActivity {
    ClassForAPI classForAPI;
    SettingsPanelBinding activityInstaStoriesBinding;

    /**
     * Adapter for the selected user's story items in recyclerViewPrimary; a new one replaces it on
     * each detail result.
     */
    StoryAdapter mInstaStoryAdapter;
    /**
     * Adapter for the tray entries in recyclerViewSecondary; it is built only when onNext finds at
     * least one entry that has a user.
     */
    StoryFetcher mUserListAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(2131034940));
        decorView.setSystemUiVisibility(8192);

        // The binding is inflated with no parent and then set as the content view, so its root
        // becomes the activity's whole layout.
        activityInstaStoriesBinding = (SettingsPanelBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), 2131492906, null, false, null);
        setContentView(activityInstaStoriesBinding.getRoot());
        AppLogger.log("InstaStoriesActivity", "InstaStoriesActivity");

        // initView has to run before the login check, because it sets classForAPI, which
        // storiesAPI needs to be non-null, and it wires the buttons the logged-out path relies on.
        initView();

        // The tray list gets a one-span grid; setOrientation is called after attaching, which
        // still takes effect because the RecyclerView holds this same manager object.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        activityInstaStoriesBinding.recyclerViewSecondary.setLayoutManager(linearLayoutManager);
        activityInstaStoriesBinding.recyclerViewSecondary.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(0);
        // When logged out, the toggle is unchecked and nothing is requested; the login prompt
        // stays until onActivityResult sees a successful login.
        if (!ConnectionChecker.getSession(this).isLoggedIn()) {
            activityInstaStoriesBinding.toggleSwitch.setChecked(false);
            return;
        }
        // openInstaLayout hides the login prompt before storiesAPI shows the progress bar.
        openInstaLayout();
        storiesAPI();
        activityInstaStoriesBinding.toggleSwitch.setChecked(true);
    }

    /**
     * Gets the shared ClassForAPI instance, wires the three click handlers and sets up the story
     * grid; onCreate calls it once, before any request.
     */
    private void initView() {
        classForAPI = ClassForAPI.getInstance(this);

        // The action button always starts login, while the container goes through toggleInsta,
        // which can also lead to logout.
        activityInstaStoriesBinding.actionButton.setOnClickListener(v -> startLogin(v));
        activityInstaStoriesBinding.iconImage.setOnClickListener(v -> goBack(v));
        activityInstaStoriesBinding.container.setOnClickListener(v -> toggleInsta(v));

        // Two-column grid for the selected user's story items.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        activityInstaStoriesBinding.recyclerViewPrimary.setLayoutManager(linearLayoutManager);
        activityInstaStoriesBinding.recyclerViewPrimary.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(1);
    }

    /**
     * Counts the tap in the shared AppUtils.counter and starts login; the result comes back to
     * onActivityResult under request code 100.
     */
    void startLogin(View v) {
        ++AppUtils.counter;
        startActivityForResult(new Intent(this, InstaLoginActivity.class), 100);
    }

    void goBack(View v) {
        ++AppUtils.counter;
        onBackPressed();
    }

    /**
     * Positive-button handler of the logout dialog: it marks the session logged out and blanks the
     * stored Cookies, csrf, session_id and user_id values, so any later request would carry empty
     * ids.
     */
    private void confirmLogout(DialogInterface dialogInterface, int i) {
        ConnectionChecker.getSession(this).setLoggedIn(false);
        ConnectionChecker.getSession(this).put("Cookies", "");
        ConnectionChecker.getSession(this).put("csrf", "");
        ConnectionChecker.getSession(this).put("session_id", "");
        ConnectionChecker.getSession(this).put("user_id", "");
        // This reads back the flag that setLoggedIn(false) just set, so normally the else branch
        // runs, hiding both lists and restoring the login title, button and container.
        if (ConnectionChecker.getSession(this).isLoggedIn()) {
            activityInstaStoriesBinding.toggleSwitch.setChecked(true);
        } else {
            activityInstaStoriesBinding.toggleSwitch.setChecked(false);
            activityInstaStoriesBinding.recyclerViewSecondary.setVisibility(View.GONE);
            activityInstaStoriesBinding.recyclerViewPrimary.setVisibility(View.GONE);
            activityInstaStoriesBinding.titleText.setText(getResources().getText(2131821096));
            activityInstaStoriesBinding.actionButton.setVisibility(View.VISIBLE);
            activityInstaStoriesBinding.secondaryContainer.setVisibility(View.VISIBLE);
        }
        // The dialog is closed only after the layout has been reset.
        dialogInterface.cancel();
    }

    /**
     * Negative-button handler; it closes the dialog and leaves the session untouched.
     */
    private static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * When logged out, a tap starts login with the same request code 100 as startLogin. When
     * logged in, it asks for confirmation instead, with confirmLogout on the positive button and
     * cancelDialog on the negative one.
     */
    void toggleInsta(View v) {
        ++AppUtils.counter;
        if (!ConnectionChecker.getSession(this).isLoggedIn()) {
            startActivityForResult(new Intent(this, InstaLoginActivity.class), 100);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(getResources().getString(2131821106), this::confirmLogout);
        builder.setNegativeButton(
                getResources().getString(2131820614),
                InstaStoriesActivity::cancelDialog);
        AlertDialog create = builder.create();
        create.setTitle(getResources().getString(2131820983));
        // The dialog is shown only while the activity is not finishing; an exception from show is
        // printed and swallowed, so the tap then does nothing.
        try {
            if (!isFinishing()) {
                create.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the story tray only when a network is present and classForAPI is set; otherwise
     * nothing happens and the progress bar is left as it was. The cookie string has the form
     * "ds_user_id=<user_id>; sessionid=<session_id>", so user 42 with session abc gives
     * "ds_user_id=42; sessionid=abc". The answer arrives in storyObserver.
     */
    private void storiesAPI() {
        try {
            if (AppUtils.isNetworkConnected() && classForAPI != null) {
                activityInstaStoriesBinding.progressBar.setVisibility(View.VISIBLE);
                classForAPI.getStories(storyObserver, "ds_user_id=" + ConnectionChecker.getSession(this).get("user_id") + "; sessionid=" + ConnectionChecker.getSession(this).get("session_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created along with the activity and reused for every tray request.
     */
    private final DisposableObserver storyObserver = new TrayObserver(this);

    /**
     * Observer for the story tray. It reaches the activity's binding and adapter fields through
     * activity.
     */
    static class TrayObserver extends DisposableObserver<StoryModel> {
        /**
         * Activity whose binding and adapter fields this observer updates.
         */
        final InstaStoriesActivity activity;

        public TrayObserver(InstaStoriesActivity instaStoriesActivity) {
            this.activity = instaStoriesActivity;
        }

        /**
         * onNext already hides the bar when a result arrives, so this covers a stream that ends
         * without one.
         */
        @Override
        public void onComplete() {
            this.activity.activityInstaStoriesBinding.progressBar.setVisibility(View.GONE);
        }

        /**
         * On failure only the progress bar is hidden; the tray list keeps whatever it showed
         * before.
         */
        @Override
        public void onError(Throwable th) {
            this.activity.activityInstaStoriesBinding.progressBar.setVisibility(View.GONE);
            th.printStackTrace();
        }

        /**
         * Copies only the tray entries that have a user, since openUserStories needs that user's
         * pk; a tray of three with one null user gives a list of two. The list is made visible
         * even when empty, but an adapter is set only if at least one entry passed, so an all-null
         * tray leaves any earlier adapter in place. A null tray makes getTray() throw inside the
         * outer try, and the outer catch prints it.
         */
        @Override
        public void onNext(StoryModel storyModel) {
            try {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < storyModel.getTray().size(); i++) {
                    if (!(storyModel.getTray().get(i).getUser() == null)) {
                        arrayList.add(storyModel.getTray().get(i));
                    }
                }
                this.activity.activityInstaStoriesBinding.recyclerViewSecondary.setVisibility(View.VISIBLE);
                this.activity.activityInstaStoriesBinding.progressBar.setVisibility(View.GONE);
                try {
                    if (arrayList.size() > 0) {
                        // this::openUserStories is the click callback, so each tap hands the
                        // tapped TrayModel back to this observer.
                        this.activity.mUserListAdapter = new StoryFetcher(this.activity, arrayList, this::openUserStories);
                        this.activity.activityInstaStoriesBinding.recyclerViewSecondary.setAdapter(this.activity.mUserListAdapter);
                        this.activity.mUserListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        /**
         * Turns the tapped entry's user pk into a string and asks the activity for that user's
         * full story feed.
         */
        void openUserStories(int i, TrayModel trayModel) {
            InstaStoriesActivity.onStoryTrayClick(this.activity, String.valueOf(trayModel.getUser().getPk()));
        }
    }

    // Lets the story tray observer, which lives in its own class, request a user's stories
    public static void onStoryTrayClick(InstaStoriesActivity activity, String s) {
        activity.storyDetailAPI(s);
    }

    /**
     * Uses the same guards and cookie string as storiesAPI, plus the user pk in str; the result
     * goes to storyDetailObserver.
     */
    private void storyDetailAPI(String str) {
        try {
            if (AppUtils.isNetworkConnected() && classForAPI != null) {
                activityInstaStoriesBinding.progressBar.setVisibility(View.VISIBLE);
                classForAPI.getFullDetailFeed(storyDetailObserver, str, "ds_user_id=" + ConnectionChecker.getSession(this).get("user_id") + "; sessionid=" + ConnectionChecker.getSession(this).get("session_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anonymous inner observer that reads the activity's fields directly, unlike TrayObserver,
     * which goes through its activity field.
     */
    private final DisposableObserver storyDetailObserver = new DisposableObserver<FullDetailModel1>() {
        @Override
        public void onComplete() {
            activityInstaStoriesBinding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            activityInstaStoriesBinding.progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }

        // Only the first reel in the feed is used. Its item count decides the subtitle: hidden
        // when there are items, shown when there are none. An empty reel array or null items throw
        // inside the try and are printed, which leaves the previous grid in place.
        @Override
        public void onNext(FullDetailModel1 fullDetailModel) {
            activityInstaStoriesBinding.recyclerViewPrimary.setVisibility(View.VISIBLE);
            activityInstaStoriesBinding.progressBar.setVisibility(View.GONE);
            try {
                if (fullDetailModel.getReel_feed()[0].getItems().size() != 0) {
                    activityInstaStoriesBinding.subtitleText.setVisibility(View.GONE);
                } else {
                    activityInstaStoriesBinding.subtitleText.setVisibility(View.VISIBLE);
                }

                // A new adapter replaces the previous user's items on every result.
                mInstaStoryAdapter = new StoryAdapter(InstaStoriesActivity.this, fullDetailModel.getReel_feed()[0].getItems());
                activityInstaStoriesBinding.recyclerViewPrimary.setAdapter(mInstaStoryAdapter);
                mInstaStoryAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Acts only on request code 100 with RESULT_OK, and even then it rechecks the stored session.
     * When logged in, it switches the header and loads the tray as onCreate does; when not, it
     * unchecks the toggle. Cancelled results change nothing.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            if (i == 100) {
                if (i2 == RESULT_OK) {
                    if (ConnectionChecker.getSession(this).isLoggedIn()) {
                        activityInstaStoriesBinding.toggleSwitch.setChecked(true);
                        openInstaLayout();
                        storiesAPI();
                        return;
                    }
                    activityInstaStoriesBinding.toggleSwitch.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the logged-in title and hides the login button and container; confirmLogout reverses
     * these three changes.
     */
    public void openInstaLayout() {
        activityInstaStoriesBinding.titleText.setText(getResources().getString(2131821037));
        activityInstaStoriesBinding.actionButton.setVisibility(View.GONE);
        activityInstaStoriesBinding.secondaryContainer.setVisibility(View.GONE);
    }

    /**
     * Static entry point to confirmLogout for callers outside this class.
     */
    public static void onLogoutConfirm(InstaStoriesActivity activity, DialogInterface dialog, int which) {
        activity.confirmLogout(dialog, which);
    }
}
