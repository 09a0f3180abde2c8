/*
 * Checks the picture and video viewers against a small file written into the per-test Instagram
 * StatusSaver folder. Sharing from either viewer has to start a chooser that wraps an ACTION_SEND
 * with a content URI under the app's provider authority, the right MIME type, and text that begins
 * with the app name and the download-link string. A missing picture path hides the share button,
 * and an empty video path produces the missing-path toast. The @Before hook clears FileProvider's
 * static cache of roots before each test.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import elverix.vidmate.video.downloader.R;

/** The picture and video viewers show the saved file they are given and share it through the app's FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    @Before
    public void freshProviderRoots() throws Exception {
        // FileProvider keeps its roots for the whole run; Robolectric gives each test a new storage folder.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field of FileProvider, so it is opened with reflection and
        // read with a null receiver.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Writes three fixed bytes and returns the absolute path, which is the form the viewers take
     * in their "path" extra; the checks below look only at the path and the name.
     */
    private static String savedFile(String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/All-Videos-Downloader/StatusSaver/Instagram");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file.getAbsolutePath();
    }

    /** Clicks the share button and returns the ACTION_SEND inside the chooser it starts. */
    private static Intent share(Activity viewer, View button) {
        button.performClick();
        // Idling lets any work posted by the click run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and the stream URI and text
        // are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is compared literally, so changing the provider's authority makes every
        // share check here fail.
        assertEquals("elverix.vidmate.video.downloader.provider", stream.getAuthority());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(viewer.getString(R.string.app_name) + " " + viewer.getString(R.string.txt_link_dwnld)));
        return send;
    }

    @Test
    public void pictureViewerShowsAndSharesTheSavedPicture() throws IOException {
        // As the downloads list opens a saved picture.
        Intent intent = new Intent().putExtra("path", savedFile("post.jpg")).putExtra("check", "wp");
        PictureViewActivity viewer = Robolectric.buildActivity(PictureViewActivity.class, intent).setup().get();
        View shareButton = viewer.findViewById(R.id.image_viewer_ib3);
        assertEquals(View.VISIBLE, shareButton.getVisibility());
        Intent send = share(viewer, shareButton);
        assertEquals("image/jpeg", send.getType());
        // The URI path keeps the folder and the file name, so the shared stream points at the
        // Instagram copy written by savedFile.
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/Instagram/post.jpg"));

        // This intent has no "check" extra and points to a path that does not exist; for it the
        // share button must be GONE.
        Intent missing = new Intent().putExtra("path", "/nowhere/gone.jpg");
        PictureViewActivity empty = Robolectric.buildActivity(PictureViewActivity.class, missing).setup().get();
        assertEquals(View.GONE, empty.findViewById(R.id.image_viewer_ib3).getVisibility());
    }

    @Test
    public void videoViewerPlaysAndSharesTheSavedVideo() throws IOException {
        Intent intent = new Intent().putExtra("path", savedFile("reel.mp4"));
        // The controller is kept so the test can drive pause, stop and destroy after the back
        // press.
        ActivityController<VideoViewActivity> controller = Robolectric.buildActivity(VideoViewActivity.class, intent).setup();
        VideoViewActivity viewer = controller.get();
        // The title view shows the file name taken from the path, without its folders.
        assertEquals("reel.mp4", ((TextView) viewer.findViewById(R.id.video_view_tv3)).getText().toString());
        View shareButton = viewer.findViewById(R.id.video_view_icon);
        assertEquals(View.VISIBLE, shareButton.getVisibility());
        Intent send = share(viewer, shareButton);
        assertEquals("video/mp4", send.getType());

        // Back leaves the player for the list; a second video opens and closes the same way.
        viewer.onBackPressed();
        // The teardown callbacks run after the back press, and isFinishing confirms that back
        // ended the activity.
        controller.pause().stop().destroy();
        assertTrue(viewer.isFinishing());
        Robolectric.buildActivity(VideoViewActivity.class, intent).setup().pause().stop().destroy();

        // An empty path is enough to raise the toast; no file is involved.
        Robolectric.buildActivity(VideoViewActivity.class, new Intent().putExtra("path", "")).setup();
        assertEquals(viewer.getString(R.string.video_path_missing), ShadowToast.getTextOfLatestToast());
    }
}
