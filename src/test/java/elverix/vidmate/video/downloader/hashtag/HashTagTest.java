package elverix.vidmate.video.downloader.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import elverix.vidmate.video.downloader.activity.SplashActivity;
import elverix.vidmate.video.downloader.model.Model_Ads;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

import stubs.server.StandInServers;

/** The hashtag categories from content-api.example, a category's tags, a tag set copied. */
@RunWith(RobolectricTestRunner.class)
public class HashTagTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    /** Home opens this screen only once the splash has the ads config; the test gives it the same. */
    @Before
    public void adsConfig() throws IOException {
        // The path is relative, so it resolves against the test run's working directory.
        try (Reader config = new FileReader("stubs/firestore/config.json")) {
            // Takes the first element of the top-level array, reads its "data" object as
            // Model_Ads.Data, and passes on publishers.ads_data.
            JsonObject data = JsonParser.parseReader(config).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("data");
            SplashActivity.Companion.setAdsData(new Gson().fromJson(data, Model_Ads.Data.class).publishers.ads_data);
        }
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    /** Idles the main looper (up to 10 s) until the list shows a row with the text, and returns that row. */
    private static View rowWithText(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // The real sleep gives work off the main thread wall time to finish, and idling then
            // runs whatever it posted to the main looper.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Only children currently laid out are searched, so a row scrolled out of view is not
            // found.
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (containsText(row, text)) {
                    return row;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean containsText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text containing the string and ignores case, so a longer
        // label that includes it also counts.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static Intent clickAndNext(View row) {
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void categoriesOpenTheirTagsAndATagSetIsCopied() throws InterruptedException {
        ActivityHashTag home = Robolectric.buildActivity(ActivityHashTag.class).setup().get();
        Intent category = clickAndNext(rowWithText(home.binding.recyclerView, "Travel"));
        assertEquals(ActivityHashTagSubCategory.class.getName(), category.getComponent().getClassName());

        ActivityHashTagSubCategory tags = Robolectric.buildActivity(ActivityHashTagSubCategory.class, category).setup().get();
        assertEquals("Travel", tags.binding.titleText.getText().toString());
        Intent details = clickAndNext(rowWithText(tags.binding.recyclerView, "Beach"));
        // Breakfast must not appear among the Travel tags; only laid-out rows are checked.
        assertFalse(containsText(tags.binding.recyclerView, "Breakfast"));

        ActivityHashTagDetails screen = Robolectric.buildActivity(ActivityHashTagDetails.class, details).setup().get();
        // The button whose listener launches nothing (kind 3) is the copy button.
        screen.binding.moreButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#beach #sea #sand #sunset #summer", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aShareButtonWithItsAppMissingShowsThatAppsToast() {
        // With this on, starting an activity that no app resolves throws instead of being
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The extras are built by hand, so the details screen opens without going through the
        // lists.
        Intent details = new Intent(RuntimeEnvironment.getApplication(), ActivityHashTagDetails.class)
                .putExtra("tag_name", "Beach").putExtra("tag_name_detail", "#beach #sea");
        ActivityHashTagDetails screen = Robolectric.buildActivity(ActivityHashTagDetails.class, details).setup().get();
        // Kind 0 opens Instagram, kind 1 Facebook (the binding's names don't say so).
        screen.binding.copyButton.performClick();
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        screen.binding.shareButton.performClick();
        assertEquals("Facebook is not installed", ShadowToast.getTextOfLatestToast());
    }
}
