/*
 * Runs the video-and-photo downloader screen against the local servers and compares saved files
 * with the served media. A link from the wrong host is refused with a toast. A video page brings
 * up a choice dialog with one card per quality, and a photo page saves its image directly. Both
 * saves land in the saver folder, and switching to the list tab shows them. The polling helper
 * gives background requests real time and then runs what they posted on the main looper. The last
 * test sets the free download count to its limit.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.dialogs.LoadingDialog;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.DownloadListFragment;
import elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment;
import prefs.ConnectionChecker;
import stubs.server.StandInServers;

/** A Facebook video (HD) and photo (og:image) reach Facebook_Saver; other links are refused. */
@RunWith(RobolectricTestRunner.class)
public class FacebookDownloadTest {

    /**
     * The servers start once per class and all three tests share them.
     */
    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    /** Idles the main looper until the condition holds, for up to 20 s of real time. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The cap is 400 rounds of 50 ms; the sleep gives background threads real time, then the
        // idle runs whatever they posted.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * These are the bytes the local server sends, so equality with a saved file shows it was
     * stored unchanged.
     */
    static byte[] media(String path) throws IOException {
        return Files.readAllBytes(Paths.get("stubs/server-data/media", path));
    }

    @Test
    public void downloadsHdVideoAndPhotoAndListsThem() throws Exception {
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FacebookDownloadFragment fragment = null;
        DownloadListFragment saved = null;
        // The activity hosts both the download and the list fragment, so each is found by its
        // type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FacebookDownloadFragment) fragment = (FacebookDownloadFragment) f;
            if (f instanceof DownloadListFragment) saved = (DownloadListFragment) f;
        }
        assertNotNull(fragment);
        // This copy is final, which the lambdas below need.
        FacebookDownloadFragment facebook = fragment;
        View download = fragment.requireView().findViewById(R.id.bt_download);
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/All-Videos-Downloader/StatusSaver/Facebook_Saver");

        fragment.linkInput.setText("https://example.com/watch/?v=10150001");
        download.performClick();
        // The link fails the host check, so only the toast follows and no request is made.
        assertEquals(activity.getString(R.string.complete_url), ShadowToast.getTextOfLatestToast());

        // The m. link is read from www.; the dialog offers SD and HD; HD is taken.
        fragment.linkInput.setText("https://m.facebook.com/watch/?v=10150001");
        download.performClick();
        // The choice dialog appears only after the page has been fetched in the background.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, choice.findViewById(R.id.facebook_video_sd_cv).getVisibility());
        choice.findViewById(R.id.facebook_video_hd_cv).performClick();
        File video = new File(folder, "10150001_hd.mp4");
        // savePath changes only when a save finishes, so the file is read only after that.
        waitFor(() -> facebook.savePath.endsWith("10150001_hd.mp4"));
        assertArrayEquals(media("facebook/10150001_hd.mp4"), Files.readAllBytes(video.toPath()));
        // The card showing the last saved item becomes visible after a successful save.
        assertEquals(View.VISIBLE, fragment.downloadedCard.getVisibility());

        // A photo page has only og:image: the image is saved under its URL's name.
        fragment.linkInput.setText("https://www.facebook.com/photo/?fbid=10150002");
        // No choice dialog appears for a photo page; the image is fetched and saved at once.
        download.performClick();
        File photo = new File(folder, "10150002.jpg");
        waitFor(() -> facebook.savePath.endsWith("10150002.jpg"));
        assertArrayEquals(media("facebook/10150002.jpg"), Files.readAllBytes(photo.toPath()));

        // Tab 1 lists both saved files.
        activity.facebookBinding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list tab counts exactly two files, the video and the photo saved above.
        assertEquals(2, saved.files.size());
        InstagramDownloadTest.deleteFirstTile(saved.requireView().findViewById(R.id.recyclerHiddenMedia));
    }

    @Test
    public void sdOnlyVideoOffersNoHdChoice() throws Exception {
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // This test takes the first fragment, which relies on the download fragment coming first.
        FacebookDownloadFragment fragment = (FacebookDownloadFragment) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.linkInput.setText("https://www.facebook.com/watch/?v=10150003");
        fragment.requireView().findViewById(R.id.bt_download).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, choice.findViewById(R.id.facebook_video_sd_cv).getVisibility());
        // The video page offers only one quality, so the HD card is hidden rather than shown
        // disabled.
        assertEquals(View.GONE, choice.findViewById(R.id.facebook_video_hd_cv).getVisibility());
    }

    @Test
    public void afterThreeDownloadsAFreeUserGetsTheLimitDialog() {
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FacebookDownloadFragment fragment = (FacebookDownloadFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // At a count of three the click brings up the limit dialog instead of a download.
        ConnectionChecker.setDownloadCount(activity, 3);
        fragment.linkInput.setText("https://www.facebook.com/watch/?v=10150001");
        fragment.requireView().findViewById(R.id.bt_download).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        // The loading animation stays hidden, which shows that no fetch started.
        assertEquals(View.GONE, fragment.loadingAnimation.getVisibility());
    }
}
