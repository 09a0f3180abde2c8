/*
 * Checks what pressing back on the home screen does. The home helper marks the first-run screens
 * as seen, runs the splash so it reads the ads config, and builds MainActivity from the last
 * intent the splash started. With no rating stored, back opens the rating screen: low stars lead
 * to feedback, high stars store the rating and open the store listing. With a rating stored, back
 * shows the exit sheet instead. The last test clears the config source and checks that back on the
 * rating screen still finishes it.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import elverix.vidmate.video.downloader.R;

/** Back on home asks for a rating (ExitActivity) until one is given, then offers the exit sheet. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void configData() {
        // The splash in each test reads its ads config from the file this property names.
        System.setProperty("firestore.data", "stubs/firestore/config.json");
    }

    /** Home as a later start opens it: the splash reads the ads config, then MainActivity runs with its intent. */
    private MainActivity home() {
        // FirstTimeView set to true sends the splash on the later-start route, which leads to
        // home.
        app.getSharedPreferences("ALL_VIDEO_DOWNLOADER", Context.MODE_PRIVATE).edit().putBoolean("FirstTimeView", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Ten seconds of looper time covers the splash delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next;
        Intent main = null;
        // The splash may start more than one screen; the loop drains them all and keeps the last,
        // which is home.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            main = next;
        }
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    private Intent nextStarted() {
        // Idling first lets starts posted by a click run before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void backOnHomeAsksForARating() {
        MainActivity home = home();
        // Intents left over from building home are dropped, so the next one read comes from the
        // back press.
        shadowOf(app).clearNextStartedActivities();
        home.getOnBackPressedDispatcher().onBackPressed();
        Intent exit = nextStarted();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        // One to three stars: feedback, no rating kept.
        ExitActivity low = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        low.findViewById(R.id.exit_third_icon).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The rating flag lives in MY_PREFERENCE; a low star must leave it unset.
        assertFalse(app.getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE).getBoolean("rating", false));

        // The close button ends the app (finishAffinity).
        low.findViewById(R.id.cancelExitDialog).performClick();
        assertTrue(low.isFinishing());

        // Four or five stars: the rating is kept and the store listing opens.
        ExitActivity high = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        high.findViewById(R.id.exit_fifth_icon).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(app.getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE).getBoolean("rating", false));
        assertTrue(high.isFinishing());
    }

    @Test
    public void onceRatedBackOffersTheExitSheet() {
        // Storing the rating before home is built makes back skip the rating screen.
        app.getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("rating", true).commit();
        MainActivity home = home();
        shadowOf(app).clearNextStartedActivities();
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.cancal_btn1).performClick();
        assertTrue(home.isFinishing());
        // Closing the sheet finishes home without starting any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutAnAdsConfigBackLeavesTheRatingScreen() {
        System.clearProperty("firestore.data");
        // Clearing both the property and the splash's stored ads data leaves the splash with no
        // config to read.
        SplashActivity.Companion.setAdsData(null);
        try {
            MainActivity home = home();
            shadowOf(app).clearNextStartedActivities();
            home.getOnBackPressedDispatcher().onBackPressed();
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, nextStarted()).setup().get();
            exit.onBackPressed();
            assertTrue(exit.isFinishing());
        } finally {
            // Setting the property again restores the config source for any later test in the
            // class.
            configData();
        }
    }
}
