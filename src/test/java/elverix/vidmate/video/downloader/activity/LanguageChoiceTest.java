/*
 * Drives the first-run flow under Robolectric and checks the intent each step starts: the splash
 * screen, a language pick in LanguageActivity, the intro being skipped, and MainActivity.
 * Navigation is followed by idling the paused main looper and draining the application's queue of
 * started activities. The next screen is then built from the last intent found. The chosen
 * language is read back from the "ps" preferences and from the home screen's locale and text, and
 * a second splash start has to go straight home.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

import elverix.vidmate.video.downloader.R;

/** First run: Splash, the language list, the intro, home in the chosen locale; the next start goes home. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    @BeforeClass
    public static void configData() {
        // Set once before any test in the class, so the config path is already in place when the
        // first activity starts.
        System.setProperty("firestore.data", "stubs/firestore/config.json");
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs pending main-looper work, then empties the queue of started activities and keeps only
     * the newest intent. Earlier intents are discarded, and the result is null if nothing was
     * started.
     */
    private Intent lastStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        Intent last = null;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            last = next;
        }
        return last;
    }

    private Intent startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Moves the looper clock on ten seconds so that navigation the splash screen posts with a
        // delay also runs before the queue is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return lastStarted();
    }

    @Test
    public void chosenLanguageReachesHomeAndIsKept() {
        Intent language = startSplash();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());

        LanguageActivity chooser = Robolectric.buildActivity(LanguageActivity.class, language).setup().get();
        RecyclerView list = chooser.findViewById(R.id.language_list);
        // Row index 2 is the choice that must end up stored as language_position 2 with the code
        // "es".
        list.getChildAt(2).performClick();
        // Lets the work posted by the click run before Done is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        chooser.findViewById(R.id.language_done).performClick();
        Intent intro = lastStarted();
        assertEquals(ActivityIntro.class.getName(), intro.getComponent().getClassName());
        assertEquals("es", app.getSharedPreferences("ps", Context.MODE_PRIVATE).getString("languageCode", null));
        assertEquals(2, app.getSharedPreferences("ps", Context.MODE_PRIVATE).getInt("language_position", -1));

        ActivityIntro pages = Robolectric.buildActivity(ActivityIntro.class, intro).setup().get();
        pages.findViewById(R.id.intro_skip).performClick();
        Intent home = lastStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // The notification permission is granted up front, so MainActivity is set up with it
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(new Locale("es"), main.getResources().getConfiguration().locale);
        assertEquals(new Locale("es"), Locale.getDefault());
        assertEquals("Idioma", ((android.widget.TextView) main.findViewById(R.id.crown)).getText().toString());

        // The preferences now hold a choice, so a fresh splash start has to lead to MainActivity
        // instead of the language list.
        assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void aSecondTapBeforeTheListRedrawsKeepsTheFirstChoice() {
        LanguageActivity chooser = Robolectric.buildActivity(LanguageActivity.class, startSplash()).setup().get();
        RecyclerView list = chooser.findViewById(R.id.language_list);
        // Two taps with no looper idle between them: the tap on row 3 lands before the list
        // redraws, and the stored code must still be the first tap's "es".
        list.getChildAt(2).performClick();
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chooser.findViewById(R.id.language_done).performClick();
        assertEquals("es", app.getSharedPreferences("ps", Context.MODE_PRIVATE).getString("languageCode", null));
    }
}
