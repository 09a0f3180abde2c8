/*
 * Walks the older DP frame flow end to end under Robolectric. It writes two camera JPEGs, opens a
 * frame from ProfileScrollActivity, and goes through CreateProfileActivity's gallery to
 * ProfileSelectionActivity. The picked path is fed back as an activity result. Saving then starts
 * ProfileViewShareActivity, whose share button opens a JPEG chooser. StandInServers runs for the
 * whole class, and each screen is built from the intent the previous one started.
 */
package elverix.vidmate.video.downloader.activity;

import static elverix.vidmate.video.downloader.Looping.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

import elverix.vidmate.video.downloader.R;
import stubs.server.StandInServers;

/** The older DP frame creator's photo picker lists the camera's photos; the picked one is framed, saved, shared. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDpCreatorTest {

    /**
     * Started once for the class and stopped after its last test, so every test here talks to the
     * same running servers.
     */
    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    /**
     * Writes a 40x40 solid blue JPEG into DCIM/Camera under external storage and sets its modified
     * time. The two timestamps used below differ by 100 000 ms, so "newer.jpg" is 100 seconds
     * newer, and that order decides where each photo appears in the picker.
     */
    private static File cameraPhoto(String name, long modified) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Depth-first search for the first RecyclerView that already has child views. An empty list is
     * passed over, so the caller keeps waiting until items are laid out; the method returns null
     * when no such list exists yet.
     */
    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getChildCount() > 0) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCameraPhotoIsPickedFramedSavedAndShared() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File older = cameraPhoto("older.jpg", 1_700_000_000_000L);
        cameraPhoto("newer.jpg", 1_700_000_100_000L);
        // Media read permissions are granted first so the picker can list the camera files.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        ProfileScrollActivity frames = Robolectric.buildActivity(ProfileScrollActivity.class).setup().get();
        ViewPager pager = frames.findViewById(R.id.wpviewpager);
        // Idles until the pager holds a populated list, because the frames arrive asynchronously.
        idleUntil(() -> firstList(pager) != null);
        firstList(pager).getChildAt(0).performClick();
        Intent creating = shadowOf(app).getNextStartedActivity();
        CreateProfileActivity creator = Robolectric.buildActivity(CreateProfileActivity.class, creating).setup().get();

        creator.findViewById(R.id.img_gallery).performClick();
        // Takes the intent from the activity's for-result request; the same intent is handed to
        // receiveResult below so the result matches that request.
        Intent picking = shadowOf(creator).getNextStartedActivityForResult().intent;
        ProfileSelectionActivity picker = Robolectric.buildActivity(ProfileSelectionActivity.class, picking).setup().get();
        RecyclerView albums = picker.findViewById(R.id.ovr_rv_album);
        RecyclerView images = picker.findViewById(R.id.ovr_rv_img_album);
        // Both photos sit in DCIM/Camera, so exactly one album named "Camera" is expected, holding
        // two images.
        assertEquals(1, albums.getAdapter().getItemCount());
        assertEquals("Camera", ((TextView) albums.getChildAt(0)).getText().toString());
        assertEquals(2, images.getAdapter().getItemCount());
        // Index 1 must be the older file, as the imgUrl check below requires, so the images are
        // listed newest first.
        images.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(older.getAbsolutePath(), result.getStringExtra("imgUrl"));
        // Delivers the picker's result to the creator as RESULT_OK, the way the framework would
        // after the picker finishes.
        shadowOf(creator).receiveResult(picking, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        // Clears earlier starts so the next queued intent can only come from the save button.
        shadowOf(app).clearNextStartedActivities();
        creator.findViewById(R.id.btnSave).performClick();
        // Saving finishes asynchronously. peek waits for an intent to appear without taking it
        // from the queue.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent sharing = shadowOf(app).getNextStartedActivity();
        // The share screen's data URI points at the saved file, which must be a non-empty .jpg
        // inside a "DP Creater" folder.
        File saved = new File(sharing.getData().getPath());
        assertEquals("DP Creater", saved.getParentFile().getName());
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
        ProfileViewShareActivity share = Robolectric.buildActivity(ProfileViewShareActivity.class, sharing).setup().get();
        share.findViewById(R.id.linTutorials).performClick();
        // The tutorials view acts as the share button here: it starts a chooser that wraps an
        // image/jpeg intent.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/jpeg", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
    }
}
