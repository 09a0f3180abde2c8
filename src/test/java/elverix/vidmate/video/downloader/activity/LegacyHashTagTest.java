/*
 * Opens ActivityHomeTag against StandInServers and reads the category names its RecyclerView shows
 * once the asynchronous load arrives. The expected list holds only categories that have tags, in
 * the server's order.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import elverix.vidmate.video.downloader.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServers;

/** The older hashtag screen lists the categories of hashtags.example that hold tags. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHashTagTest {

    /**
     * The servers run for the whole class so the screen's request has something to answer it.
     */
    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    @Test
    public void listsTheCategoriesThatHoldTags() throws InterruptedException {
        ActivityHomeTag screen = Robolectric.buildActivity(ActivityHomeTag.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        // Polls up to 100 times with 100 ms real sleeps, about ten seconds in all, because the
        // answer comes back off the main thread. Each idle runs the UI update it posts, and the
        // loop stops as soon as the first row exists.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int c = 0; c < list.getChildCount(); c++) {
            shown.add(((TextView) list.getChildAt(c)).getText().toString());
        }
        // Only "Travel" and "Food" are expected, in that order, so categories without tags must be
        // left out.
        assertEquals(List.of("Travel", "Food"), shown);
    }
}
