package elverix.vidmate.video.downloader.dpcreater;

import static elverix.vidmate.video.downloader.Looping.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.creator.CreatorImageAdapter;
import stubs.server.StandInServers;
import tasks.SaveScreenshotTask;

/** Frame categories from the stand-in, a frame in the editor with a picked photo and a filter, saved, shared. */
@RunWith(RobolectricTestRunner.class)
public class DpCreatorTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    /** The frame grid of the page shown (ViewPager2 holds a RecyclerView of its own). */
    private static RecyclerView firstList(View root) {
        // The search is depth first; a RecyclerView counts only if it has a CreatorImageAdapter
        // and at least one child, so the pager's internal list is skipped and an empty grid keeps
        // idleUntil waiting.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof CreatorImageAdapter
                && ((RecyclerView) root).getChildCount() > 0) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFrameWithAPickedPhotoAndAFilterIsSavedAndShared() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity_DP_ScrollableTabs tabs = Robolectric.buildActivity(Activity_DP_ScrollableTabs.class).setup().get();
        // Both tabs and a populated grid have to exist before any frame is clicked.
        idleUntil(() -> tabs.binding.tabs.getTabCount() == 2 && firstList(tabs.binding.pager) != null);
        assertEquals("Love", tabs.binding.tabs.getTabAt(0).getText().toString());
        assertEquals("Birthday", tabs.binding.tabs.getTabAt(1).getText().toString());
        firstList(tabs.binding.pager).getChildAt(0).performClick();
        Intent editing = shadowOf(app).getNextStartedActivity();
        assertEquals("https://media.example/content/frame_love_1.png", editing.getStringExtra("link"));

        ActivityDpEditor editor = Robolectric.buildActivity(ActivityDpEditor.class, editing).setup().get();
        File photo = new File(app.getCacheDir(), "photo.png");
        // The photo is 40 by 40 and pure red, so the pixel read at (20, 20) comes from its centre.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.binding.subtitleText.performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picked photo comes back as a file URI in the result's data.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idleUntil(() -> editor.hasStoragePermission);
        // Clearing the queue means the later peek sees only the activity started by saving.
        shadowOf(app).clearNextStartedActivities();

        editor.binding.rowThird.performClick();
        RecyclerView filters = editor.binding.listSecondary;
        assertEquals(12, filters.getAdapter().getItemCount());
        // The filter holder at position 2 may not exist until the list scrolls and lays out, so
        // the test waits for it before clicking.
        filters.scrollToPosition(2);
        idleUntil(() -> filters.findViewHolderForAdapterPosition(2) != null);
        // The frame drawable is captured so the test can check it is the same object after the
        // filter.
        Drawable frame = editor.binding.imageTop.getDrawable();
        filters.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Mono greys the photo and leaves the frame as it is.
        assertSame(frame, editor.binding.imageTop.getDrawable());
        int pixel = ((BitmapDrawable) editor.binding.badgeImage.getDrawable()).getBitmap().getPixel(20, 20);
        // Pure red has green and blue at 0, so equal channels show the photo was greyed, and red
        // above 0 rules out a black result.
        assertTrue(Color.red(pixel) > 0 && Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));

        editor.binding.imageLeft.performClick();
        // Saving is asynchronous; the test waits until a started activity is queued.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent sharing = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityDpShare.class.getName(), sharing.getComponent().getClassName());
        File saved = new File(sharing.getData().getPath());
        // The saved file's folder must be SaveScreenshotTask.FOLDER, compared by absolute path.
        assertEquals(new File(SaveScreenshotTask.FOLDER).getAbsolutePath(), saved.getParent());
        assertTrue(saved.getName().endsWith(".jpg"));
        assertTrue(saved.length() > 0);
        // The share screen must set up from the same intent that saving started.
        Robolectric.buildActivity(ActivityDpShare.class, sharing).setup();
    }
}
