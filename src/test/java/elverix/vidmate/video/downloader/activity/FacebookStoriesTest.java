/*
 * Follows the stories flow: login, friend list, story grid, download, logout. The WebView screen
 * is built from the intent the fragment records. Cookies are then set by hand and the
 * page-finished callback is called directly, since Robolectric's WebView loads no page. The login
 * result is delivered back so the fragment loads the friends with stories and then a friend's
 * stories. The video story's saved bytes must match the served video. Logging out must empty the
 * stored cookies.
 */
package elverix.vidmate.video.downloader.activity;

import static elverix.vidmate.video.downloader.activity.FacebookDownloadTest.media;
import static elverix.vidmate.video.downloader.activity.FacebookDownloadTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import app.clicks.BindingViewHolder;
import app.clicks.ItemViewHolder;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment;
import elverix.vidmate.video.downloader.util.AppUtils;
import stubs.server.StandInServers;

/** The WebView login stores the session, the friends' stories load, one is downloaded; clear cookies logs out. */
@RunWith(RobolectricTestRunner.class)
public class FacebookStoriesTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    @Test
    public void loginLoadsStoriesAndClearCookiesLogsOut() throws Exception {
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FacebookDownloadFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FacebookDownloadFragment) fragment = (FacebookDownloadFragment) f;
        }
        FacebookDownloadFragment facebook = fragment;

        // Not logged in: the login button opens the login screen for request 100.
        fragment.requireView().findViewById(R.id.iv_download).performClick();
        // The login screen is started for a result; the same intent is handed back with RESULT_OK
        // further down.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginScreenActivity.class.getName(), login.getComponent().getClassName());

        // The WebView login page loads; once the cookies name the user the session is stored.
        ActivityController<LoginScreenActivity> loginScreen = Robolectric.buildActivity(LoginScreenActivity.class, login).setup();
        // Idling lets the screen's WebView load call run, so the last loaded URL can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = loginScreen.get().binding.webView;
        assertEquals(LoginScreenActivity.LOGIN_URL, shadowOf(webView).getLastLoadedUrl());
        CookieManager.getInstance().setCookie(LoginScreenActivity.COOKIE_URL, "c_user=100001");
        CookieManager.getInstance().setCookie(LoginScreenActivity.COOKIE_URL, "xs=StandInXs01");
        // The page-finished callback is the point where the screen reads the cookies; with both
        // set it saves the session and finishes with RESULT_OK.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://m.facebook.com/home.php");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loginScreen.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(loginScreen.get()).getResultCode());
        // The session is saved as the cookie string under FbCOOKIES_Id in the ps preferences.
        assertTrue(activity.getSharedPreferences("ps", Context.MODE_PRIVATE).getString("FbCOOKIES_Id", "").contains("c_user=100001"));

        // Back on the fragment: the friends with stories are listed; a friend's stories fill the grid.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        // Delivering the result makes the fragment fetch the friends with stories; exactly one is
        // expected.
        waitFor(() -> facebook.resultAdapter.getItemCount() == 1);
        // Extra looper time lets the list lay out, so a view holder exists for position 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((ItemViewHolder) fragment.historyList.findViewHolderForAdapterPosition(0)).binding.avatarImage.performClick();
        // Tapping the friend's avatar loads that friend's two stories into the grid.
        waitFor(() -> facebook.storyGrid.getAdapter() != null && facebook.storyGrid.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The video story is downloaded as story_<name> into Facebook_Saver.
        ((BindingViewHolder) fragment.storyGrid.findViewHolderForAdapterPosition(0)).binding.titleText.performClick();
        File story = new File(AppUtils.facebookSaverPath, "story_200001_0.mp4");
        byte[] expected = media("facebook/10150003_sd.mp4");
        // Waiting for the full length, not just for the file to exist, avoids reading a file that
        // is still being written.
        waitFor(() -> story.length() == expected.length);
        assertArrayEquals(expected, Files.readAllBytes(story.toPath()));

        // Logged in: the same button offers to clear the cookies, which ends the session.
        fragment.requireView().findViewById(R.id.iv_download).performClick();
        // Once logged in, the same button shows an alert whose positive button clears the cookies.
        AlertDialog clear = ShadowAlertDialog.getLatestAlertDialog();
        clear.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default of "x" makes the check pass only if the key is still present and now set to
        // the empty string.
        assertEquals("", activity.getSharedPreferences("ps", Context.MODE_PRIVATE).getString("FbCOOKIES_Id", "x"));
        assertTrue(!facebook.downloadHistory.isLoggedIn());
    }
}
