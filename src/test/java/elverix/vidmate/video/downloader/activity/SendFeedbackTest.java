/*
 * Fills FeedbackActivity's two fields, submits through the binding's titleText view, and waits on
 * the main looper for the server's answer. StandInServers runs for the class and records each
 * accepted post, so the tests compare the record's size before and after. A good form closes with
 * a thanks toast. An empty field is refused on the device, and a blank title is rejected by the
 * server with the form kept.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServers;

/** The feedback form is checked, posted to feedback-api.example, and closes on the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    /**
     * Builds the screen, fills the title and description fields, then taps titleText, which acts
     * as the submit control here.
     */
    private static FeedbackActivity form(String title, String description) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(2131296323)).setText(title);
        ((EditText) activity.findViewById(2131296322)).setText(description);
        activity.feedbackBinding.titleText.performClick();
        return activity;
    }

    /** Idles the main looper until the request's answer has run (the submit view is back or the screen closed). */
    private static void awaitAnswer(FeedbackActivity activity) throws InterruptedException {
        // Capped at 100 rounds of 100 ms, so an answer that never arrives ends in failing
        // assertions rather than a hang.
        for (int i = 0; i < 100 && !activity.isFinishing()
                && activity.feedbackBinding.titleText.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sendsTheFormAndCloses() throws IOException, InterruptedException {
        // The server's record lasts across the tests of this class, so the count is taken first
        // and the new entry is expected at index before.
        int before = StandInServers.feedback().size();
        FeedbackActivity activity = form("Downloads", "Saving works well");
        awaitAnswer(activity);

        assertTrue(activity.isFinishing());
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> received = StandInServers.feedback();
        assertEquals(before + 1, received.size());
        Map<String, String> sent = received.get(before);
        assertEquals("Downloads", sent.get("title"));
        assertEquals("Saving works well", sent.get("description"));
        // Besides the two fields, the post carries the app name, package name, device model and
        // SDK level.
        assertEquals(activity.getString(2131820592), sent.get("app_name"));
        assertEquals(activity.getPackageName(), sent.get("package_name"));
        assertEquals(Build.MODEL, sent.get("device_name"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), sent.get("android_version"));
    }

    @Test
    public void anEmptyFieldIsRefused() throws IOException, InterruptedException {
        int before = StandInServers.feedback().size();
        FeedbackActivity activity = form("Downloads", "");
        // An empty description is stopped on the device with a toast, so nothing is posted.
        assertEquals(activity.getString(2131820701), ShadowToast.getTextOfLatestToast());

        // A blank title passes the form's check; the server refuses it and the form comes back with the text kept.
        ((EditText) activity.findViewById(2131296323)).setText(" ");
        ((EditText) activity.findViewById(2131296322)).setText("Saving works well");
        activity.feedbackBinding.titleText.performClick();
        awaitAnswer(activity);

        assertFalse(activity.isFinishing());
        // After the refusal the progress bar is hidden and the typed description remains.
        assertEquals(View.GONE, activity.feedbackBinding.progressBar.getVisibility());
        assertEquals("Saving works well", ((EditText) activity.findViewById(2131296322)).getText().toString());
        // Neither attempt, the local refusal nor the server's, added a record.
        assertEquals(before, StandInServers.feedback().size());
    }
}
