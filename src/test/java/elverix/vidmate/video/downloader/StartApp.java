/*
 * Drives the app under Robolectric from launch to the first screen that starts nothing more. It
 * starts the local servers, builds the splash screen, and on each round idles the main looper,
 * then builds whichever activity the last screen started, passing it the started intent. It then
 * dumps the visible text of that final screen and draws its window into a PNG.
 */
package elverix.vidmate.video.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import elverix.vidmate.video.downloader.activity.SplashActivity;
import stubs.server.StandInServers;

/**
 * The README's start command (not part of the test suite): runs the app as Android would, MyApplication and
 * then the launcher SplashActivity with the stand-ins it needs, follows each screen it opens, prints what the
 * last one shows and renders it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // A data path given on the command line is kept; otherwise the bundled config file is
        // used.
        if (System.getProperty("firestore.data") == null) {
            System.setProperty("firestore.data", "stubs/firestore/config.json");
        }
        StandInServers.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        do {
            // Five seconds of looper time lets the splash delays and posted work run before
            // checking whether a new screen was started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Each call takes the recorded intent off the queue, so the loop ends once a screen
            // idles without starting another.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                System.out.println("opened " + next.getComponent().getShortClassName());
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } while (next != null);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // No real display sizes this window, so the decor view is measured and laid out by hand at
        // 1080×1920 before it can be drawn into a bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("rendered target/start.png");
        StandInServers.stop();
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree, so text inside hidden or gone containers is
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
