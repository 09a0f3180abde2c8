package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: MyApplication, then the launcher SplashActivity, which reads the config and routes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void configData() {
        System.setProperty("firestore.data", "stubs/firestore/config.json");
    }

    private static Intent startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        Intent last = null;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            last = next;
        }
        return last;
    }

    @Test
    public void firstRunOpensTheLanguageScreen() {
        Intent next = startSplash();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunOpensHomeWithTheAdsConfig() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ALL_VIDEO_DOWNLOADER", Context.MODE_PRIVATE)
                .edit().putBoolean("FirstTimeView", true).commit();
        Intent next = startSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(SplashActivity.Companion.getAdsData());
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
