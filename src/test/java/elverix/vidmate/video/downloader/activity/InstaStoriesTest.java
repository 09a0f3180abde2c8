/*
 * Follows the stories screen with a logged-in session: the tray of users loads from the servers
 * StandInServers starts, then one user's stories, a video story opening the player, two stories
 * saved and one shared. After that come logout, the login screen, and a second login that brings
 * the tray back. Network results arrive off the main thread, so each step waits with
 * InstagramDownloadTest.waitFor rather than a single looper idle.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.clicks.StoryViewHolder3;
import elverix.vidmate.video.downloader.util.AppUtils;
import prefs.ConnectionChecker;
import stubs.server.StandInServers;

/** The stories tray, one user's stories viewed and saved, then logout and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class InstaStoriesTest {

    /**
     * Source media the saved stories are compared with, relative to the test run's working
     * directory.
     */
    private static final File MEDIA = new File("stubs/server-data/media/instagram");

    /**
     * The servers run for the whole class and stop after its last test.
     */
    @BeforeClass
    public static void startServers() throws IOException {
        System.setProperty("firestore.data", "stubs/firestore/config.json");
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and laid out
     * at 1080 by 1920 before a holder is asked for; a row outside that area gives null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Saving runs in the background, so this waits until the saved file has the source's length,
     * then requires identical bytes; the saved name differs from the source's.
     */
    private static void assertSaved(String name, String source) throws Exception {
        File saved = new File(AppUtils.storyDir, name);
        InstagramDownloadTest.waitFor(() -> saved.length() == new File(MEDIA, source).length());
        assertArrayEquals(Files.readAllBytes(new File(MEDIA, source).toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void trayUserStoriesAreViewedAndSavedThenLogoutAsksToLogIn() throws Exception {
        InstagramDownloadTest.logIn();
        // Storage is pointed at the folder AppUtils holds, so storyDir lies inside this test's
        // storage.
        InstagramDownloadTest.useAppStorage();
        InstaStoriesActivity activity = Robolectric.buildActivity(InstaStoriesActivity.class).setup().get();
        RecyclerView tray = activity.activityInstaStoriesBinding.recyclerViewSecondary;
        // The tray is ready once its adapter holds two users.
        InstagramDownloadTest.waitFor(() -> tray.getAdapter() != null && tray.getAdapter().getItemCount() == 2);

        row(tray, 0).itemView.performClick();
        RecyclerView stories = activity.activityInstaStoriesBinding.recyclerViewPrimary;
        InstagramDownloadTest.waitFor(() -> stories.getAdapter() != null && stories.getAdapter().getItemCount() == 2);

        // Tapping the second story row starts the video player with the story's remote URL in the
        // path extra.
        row(stories, 1).itemView.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("https://media.example/instagram/story_3002.mp4", view.getStringExtra("path"));

        ((StoryViewHolder3) row(stories, 0)).binding.titleText.performClick();
        // Tapping a row's title saves that story; the jpg source is saved as a png, while the mp4
        // keeps its type.
        assertSaved("story_3001_2001.png", "story_3001.jpg");
        ((StoryViewHolder3) row(stories, 1)).binding.titleText.performClick();
        assertSaved("story_3002_2001.mp4", "story_3002.mp4");

        ((StoryViewHolder3) row(stories, 1)).binding.iconBottom.performClick();
        // The bottom icon shares the story through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // Tapping the container opens the logout confirm; after the positive button, the session
        // flag is false and session_id is empty.
        activity.activityInstaStoriesBinding.container.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConnectionChecker.getInstance(activity).isLoggedIn());
        assertEquals("", ConnectionChecker.getInstance(activity).getString("session_id"));
        // Once logged out, the action button starts InstaLoginActivity for a result.
        activity.activityInstaStoriesBinding.actionButton.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(InstaLoginActivity.class.getName(), login.intent.getComponent().getClassName());

        // Logged in again, a tray user's stories show.
        InstagramDownloadTest.logIn();
        // The session is written again before the result arrives, so the screen reloads the tray
        // and a user's stories show.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        InstagramDownloadTest.waitFor(() -> tray.getVisibility() == View.VISIBLE);
        row(tray, 1).itemView.performClick();
        InstagramDownloadTest.waitFor(() -> stories.getVisibility() == View.VISIBLE);
    }
}
