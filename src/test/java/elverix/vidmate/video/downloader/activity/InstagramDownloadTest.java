/*
 * Drives InstagramActivity's download page against servers started for the class: a pasted post
 * link, logged in or out, ends as files in Insta_Saver whose bytes match the source media, and the
 * saved tab lists and deletes them. Downloads finish in the background, so waitFor lets real time
 * pass and runs the main looper in turn. InstaStoriesTest reuses logIn, waitFor and useAppStorage,
 * which is why they are package-level.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.clicks.ContentAdapter2;
import app.clicks.GridViewHolder;
import app.dialogs.LoadingDialog;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.InstaSaverFragment;
import elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment;
import elverix.vidmate.video.downloader.util.AppUtils;
import prefs.ConnectionChecker;
import stubs.server.StandInServers;

/** A pasted Instagram link is downloaded into Insta_Saver and listed in the saved tab. */
@RunWith(RobolectricTestRunner.class)
public class InstagramDownloadTest {

    /**
     * Source media the saved files are compared with, relative to the test run's working
     * directory.
     */
    private static final File MEDIA = new File("stubs/server-data/media/instagram");

    @BeforeClass
    public static void startServers() throws IOException {
        System.setProperty("firestore.data", "stubs/firestore/config.json");
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    /** The demo account's session, stored as InstaLoginActivity stores it. */
    static void logIn() {
        // The values go straight into ConnectionChecker's store, so no login screen is needed;
        // session_id keeps its URL-encoded form.
        ConnectionChecker session = ConnectionChecker.getInstance(RuntimeEnvironment.getApplication());
        session.putString("user_id", "1001");
        session.putString("session_id", "1001%3AStandInSession01%3A1");
        session.setLoggedIn(true);
    }

    /**
     * Polls up to 200 times, each round sleeping 50 ms for background threads and running 50 ms of
     * main-looper time, so it waits about 10 s at most; the final assertion fails the test if the
     * condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the first attached fragment of the given type, or fails with the type's name when
     * none is there.
     */
    private static Fragment page(InstagramActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getName());
    }

    /**
     * AppUtils fixes its folders once per process; each test gets its own storage folder, so the
     * test points the storage at the one AppUtils holds, and empties Insta_Saver.
     */
    static void useAppStorage() {
        // instaSaverDir sits four levels below the storage root, so four getParentFile calls reach
        // the root fixed for the process.
        File root = AppUtils.instaSaverDir.getParentFile().getParentFile().getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // mkdirs comes first because listFiles returns null for a missing folder; only the
        // folder's direct files are deleted.
        AppUtils.instaSaverDir.mkdirs();
        for (File file : AppUtils.instaSaverDir.listFiles()) {
            file.delete();
        }
    }

    private static InstagramDownloadFragment open() {
        useAppStorage();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so its storage checks pass from the start.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        InstagramActivity activity = Robolectric.buildActivity(InstagramActivity.class).setup().get();
        // 100 ms of looper time let the activity attach its fragments before the download page is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (InstagramDownloadFragment) page(activity, InstagramDownloadFragment.class);
    }

    /**
     * Types the link into et_url and presses download; the result is not awaited here.
     */
    private static void download(InstagramDownloadFragment fragment, String link) {
        ((EditText) fragment.requireView().findViewById(R.id.et_url)).setText(link);
        fragment.requireView().findViewById(R.id.download_button).performClick();
    }

    private static void assertSaved(String name) throws IOException, InterruptedException {
        File saved = new File(AppUtils.instaSaverPath, name);
        // The file can exist before it is fully written, so the wait is first for the file and
        // then for its full length before the bytes are compared.
        waitFor(saved::exists);
        waitFor(() -> saved.length() == new File(MEDIA, name).length());
        assertArrayEquals(Files.readAllBytes(new File(MEDIA, name).toPath()), Files.readAllBytes(saved.toPath()));
    }

    /** A saved tab's first tile deleted through its delete button and the confirm: its file and its row go. */
    static void deleteFirstTile(RecyclerView list) {
        // Laid out at exactly 1000 by 1000 so the first tile's holder exists; the file is read
        // from the adapter's items before the delete, since the row is gone after it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        int count = list.getAdapter().getItemCount();
        File file = (File) ((List<?>) ((ContentAdapter2) list.getAdapter()).items).get(0);
        ((GridViewHolder) list.findViewHolderForAdapterPosition(0)).binding.closeButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertEquals(count - 1, list.getAdapter().getItemCount());
    }

    @Test
    public void photoPostAndCarouselAreSavedAndListed() throws Exception {
        logIn();
        InstagramDownloadFragment fragment = open();

        // Text that is not a link is turned away with the check_url_is_valid toast.
        download(fragment, "not a link");
        assertEquals(fragment.getString(R.string.check_url_is_valid), ShadowToast.getTextOfLatestToast());

        // The query part does not change the saved name: the post code followed by _1 for its
        // first item.
        download(fragment, "https://www.instagram.com/p/CqTrav01/?igsh=abc");
        assertSaved("CqTrav01_1.jpg");
        waitFor(() -> fragment.downloadCard.getVisibility() == android.view.View.VISIBLE);
        fragment.downloadCard.performClick();
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(PictureViewActivity.class.getName(), open.getComponent().getClassName());
        // The path extra is instaSaverPath joined directly to the file name.
        assertEquals(AppUtils.instaSaverPath + "CqTrav01_1.jpg", open.getStringExtra("path"));

        download(fragment, "https://www.instagram.com/p/CsSide03/");
        // A carousel post gives one file per item, numbered from 1, here a jpg and an mp4.
        assertSaved("CsSide03_1.jpg");
        assertSaved("CsSide03_2.mp4");
        // The count rises once per link, not per file: two links give 2, though three files were
        // saved.
        waitFor(() -> ConnectionChecker.getDownloadCount(fragment.appContext) == 2);

        // A post already in the folder brings the already_saved toast and leaves the count at 2.
        download(fragment, "https://www.instagram.com/p/CqTrav01/");
        String alreadySaved = fragment.getString(R.string.already_saved);
        waitFor(() -> alreadySaved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, ConnectionChecker.getDownloadCount(fragment.appContext).intValue());

        InstaSaverFragment saved = (InstaSaverFragment) page((InstagramActivity) fragment.requireActivity(), InstaSaverFragment.class);
        // loadFiles is called by hand so the saved tab reads the folder now; its 3 items are the
        // three saved files.
        saved.loadFiles();
        assertEquals(3, saved.adapter.getItemCount());
        // Selecting the first item shows a dialog.
        saved.onStatusSelected(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        deleteFirstTile(saved.requireView().findViewById(R.id.rv_status_view));

        fragment.requireView().findViewById(R.id.helpButton).performClick();
        Intent help = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Insta_PageIndicatorActivity.class.getName(), help.getComponent().getClassName());
        Robolectric.buildActivity(Insta_PageIndicatorActivity.class, help).setup();
    }

    @Test
    public void fourthDownloadWithoutPremiumShowsTheLimitDialog() {
        logIn();
        // With the count already at 3 and no purchase, the next download shows a LoadingDialog and
        // saves nothing.
        ConnectionChecker.setDownloadCount(RuntimeEnvironment.getApplication(), 3);
        InstagramDownloadFragment fragment = open();
        download(fragment, "https://www.instagram.com/p/CqTrav01/");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!new File(AppUtils.instaSaverPath, "CqTrav01_1.jpg").exists());
    }

    /** Logged out, the link goes to fastinsta.in's look-up with the app's key. */
    @Test
    public void loggedOutLinkDownloadsThroughTheLookup() throws Exception {
        // Logged out, the download first asks for a token, recorded in tokenRequested, then saves
        // the same file the logged-in path does.
        ConnectionChecker.getInstance(RuntimeEnvironment.getApplication()).setLoggedIn(false);
        InstagramDownloadFragment fragment = open();
        download(fragment, "https://www.instagram.com/p/CqTrav01/");
        assertTrue(fragment.tokenRequested);
        assertSaved("CqTrav01_1.jpg");

        // A post the look-up doesn't know goes on anonymously to Instagram (its login page): the url is reported.
        download(fragment, "https://www.instagram.com/p/NoSuch99/");
        // The error dialog is awaited until its txtMsg view exists, then its text is checked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg) != null);
        assertEquals("There is issue with this url please try different url.",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg)).getText().toString());
    }

    /** The login button opens the login page; its cookies become the stored session. */
    @Test
    public void loginPageStoresTheSession() {
        InstagramDownloadFragment fragment = open();
        fragment.requireView().findViewById(R.id.loginButton).performClick();
        // The login button starts the login screen for a result, and that screen loads Instagram's
        // login page.
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        InstaLoginActivity login = Robolectric.buildActivity(InstaLoginActivity.class, intent).setup().get();
        android.webkit.WebView page = login.binding.webView;
        assertEquals("https://www.instagram.com/accounts/login/", shadowOf(page).getLastLoadedUrl());
        // The two cookies are set as a login would leave them, and onPageFinished is called by
        // hand, since Robolectric's WebView loads no page.
        android.webkit.CookieManager.getInstance().setCookie("https://www.instagram.com/", "ds_user_id=1001");
        android.webkit.CookieManager.getInstance().setCookie("https://www.instagram.com/", "sessionid=1001%3AStandInSession01%3A1");
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.instagram.com/");
        // The screen reads the cookies, stores a session with user_id 1001, and finishes with
        // RESULT_OK.
        assertTrue(login.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(ConnectionChecker.getInstance(login).isLoggedIn());
        assertEquals("1001", ConnectionChecker.getInstance(login).getString("user_id"));
    }
}
