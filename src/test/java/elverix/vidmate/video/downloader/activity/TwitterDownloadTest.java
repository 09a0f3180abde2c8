package elverix.vidmate.video.downloader.activity;

import static elverix.vidmate.video.downloader.activity.FacebookDownloadTest.media;
import static elverix.vidmate.video.downloader.activity.FacebookDownloadTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.twitter.SavedMediaFragment;
import app.twitter.TwitterFragment;
import elverix.vidmate.video.downloader.R;
import prefs.ConnectionChecker;
import stubs.server.StandInServers;

/** A shared video tweet and a two-photo tweet reach Twitter/; a link without an id is refused. */
@RunWith(RobolectricTestRunner.class)
public class TwitterDownloadTest {

    @BeforeClass
    public static void startServers() throws IOException {
        // Started before any activity is built, so the fragment's requests find the servers
        // listening; stopServers shuts them down after the last test.
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    @Test
    public void downloadsVideoAndPhotosAndListsThem() throws Exception {
        // The test reads saved files from this exact path, so it has to match the folder the
        // fragment writes to or the byte comparisons below will not find the files.
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/All-Videos-Downloader/StatusSaver/Twitter");
        folder.mkdirs();
        Intent shared = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://twitter.com/travelcam/status/1600000000000000001");
        TwitterActivity activity = Robolectric.buildActivity(TwitterActivity.class, shared).setup().get();
        TwitterFragment fragment = null;
        SavedMediaFragment saved = null;
        // Both fragments are looked up in the activity's manager; saved is not asserted non-null
        // and is first used at the end of the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwitterFragment) fragment = (TwitterFragment) f;
            if (f instanceof SavedMediaFragment) saved = (SavedMediaFragment) f;
        }
        assertNotNull(fragment);
        // fragment is reassigned inside the loop, so it is not effectively final; this copy is
        // what the waitFor lambdas capture.
        TwitterFragment twitter = fragment;
        // The view with id cancel_url is the one clicked to start each download, and it is reused
        // for every link below.
        View download = fragment.rootView.findViewById(R.id.cancel_url);

        // The shared link fills the field; its video's first .mp4 variant is saved.
        assertEquals("https://twitter.com/travelcam/status/1600000000000000001", fragment.urlInput.getText().toString());
        download.performClick();
        // waitFor polls until filePath names the video; the expected name is the status id plus
        // "_720", for example 1600000000000000001_720.mp4.
        waitFor(() -> twitter.filePath.endsWith("1600000000000000001_720.mp4"));
        assertArrayEquals(media("twitter/video/1600000000000000001_720.mp4"),
                Files.readAllBytes(new File(folder, "1600000000000000001_720.mp4").toPath()));
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.statusLay).getVisibility());

        // Both photos of a two-photo tweet are saved.
        fragment.urlInput.setText("https://twitter.com/fooddaily/status/1600000000000000002?s=20");
        download.performClick();
        // The wait is on the _2 name, and only after it succeeds are both photo files read back.
        waitFor(() -> twitter.filePath.endsWith("1600000000000000002_2.jpg"));
        assertArrayEquals(media("twitter/1600000000000000002_1.jpg"),
                Files.readAllBytes(new File(folder, "1600000000000000002_1.jpg").toPath()));
        assertArrayEquals(media("twitter/1600000000000000002_2.jpg"),
                Files.readAllBytes(new File(folder, "1600000000000000002_2.jpg").toPath()));
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.cardview).getVisibility());
        // The count reads 2 after two tweets, even though three files have been saved.
        assertEquals(2, ConnectionChecker.getDownloadCount(activity).intValue());

        // A tweet without media is answered with "No Media....".
        fragment.urlInput.setText("https://twitter.com/fooddaily/status/1600000000000000003");
        download.performClick();
        // The dialog appears asynchronously, so the test polls for it before reading its heading;
        // dismissing it makes sure the next getLatestDialog returns the new one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("No Media....", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_heading)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // A link without a status id is refused.
        fragment.urlInput.setText("https://twitter.com/fooddaily");
        download.performClick();
        // There is no wait here: the refusal dialog is already showing when performClick returns.
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Something went wrong with this URL.", ((TextView) error.findViewById(R.id.message_heading)).getText().toString());

        // The help button opens the how-to pages.
        fragment.rootView.findViewById(R.id.hand_show).performClick();
        // The intent the help button starts is captured and used to set up the page activity, so
        // that screen has to build from it.
        Intent help = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(Twitter_PageIndicatorActivity.class, help).setup();

        // Tab 1 lists the three saved files.
        activity.activityTweeterBinding.titleFirst.performClick();
        // Idling runs the tab switch and the list load before the size check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Three means the video plus the two photos saved above.
        assertEquals(3, saved.mediaList.size());
        InstagramDownloadTest.deleteFirstTile(saved.requireView().findViewById(R.id.statusList));
    }
}
