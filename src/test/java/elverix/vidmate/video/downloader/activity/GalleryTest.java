/*
 * Drives the app from its splash through the home screen's gallery tile into the album list, an
 * album's file grid and the full-screen pager, then checks sharing and deleting there. Fixture
 * files are written under the external storage's StatusSaver folder before any screen starts, so
 * the screens find them when they are set up. Each screen is built by hand from the intent the
 * previous one started, which lastStarted and startedBy read from Robolectric's queue of started
 * activities. Before each test, the setup method resets two static library fields, because statics
 * outlive a test while each test gets a new storage folder.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.time.Duration;

import elverix.vidmate.video.downloader.R;

/** Home's gallery tile, after the media permission, lists the saver albums; an album's files page, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Runs once before the class and points firestore.data at the default JSON config, so the
     * splash has its ads config when the test starts it.
     */
    @BeforeClass
    public static void configData() {
        System.setProperty("firestore.data", "stubs/firestore/config.json");
    }

    @Before
    public void freshLibraryState() throws Exception {
        // FileProvider keeps its roots for the whole run; Robolectric gives each test a new storage folder.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so setAccessible is needed before it can be read; once
        // the map is empty, FileProvider builds its roots again from this test's storage folder.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // A home screen of an earlier test left Dexter's notification request open (its screen never ran).
        Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        // Nulling the static field drops the request left pending, so this test's home screen can
        // make its own.
        dexter.set(null, null);
    }

    /**
     * Writes a three-byte file into the album's folder under the path the saver screens list, and
     * returns it; mkdirs lets repeated calls for one album reuse the folder.
     */
    private static File saverFile(String album, String name, long modified) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/All-Videos-Downloader/StatusSaver/" + album);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The time is set after the stream is closed, since writing would leave the current time
        // on the file; the pager relies on it, showing b.jpg (2_000_000 ms) before a.jpg
        // (1_000_000 ms).
        file.setLastModified(modified);
        return file;
    }

    /**
     * Reads the application's whole start queue and returns the last intent, or null if nothing
     * started; this also discards every earlier start, so the next call sees only new ones.
     */
    private static Intent lastStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        Intent last = null;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            last = next;
        }
        return last;
    }

    /**
     * Idles the main looper so starts posted by a click have run, then takes the oldest unread
     * intent that this activity itself started.
     */
    private static Intent startedBy(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Splash (sets the ads config) → home → gallery tile; the media (and home's notification) permissions are granted. */
    private static Intent openGalleryFromHome() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes at once, so the splash sees FirstTimeView when it reads it and goes on as
        // a later run.
        app.getSharedPreferences("ALL_VIDEO_DOWNLOADER", Context.MODE_PRIVATE).edit().putBoolean("FirstTimeView", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Ten seconds of looper time let the splash's delayed steps finish before its starts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent home = lastStarted();
        // Granted before home is built, so neither home's notification request nor the gallery's
        // media request opens a permission screen.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.POST_NOTIFICATIONS");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Discards whatever home started during setup, so the last call returns only what the tile
        // click started.
        lastStarted();
        // R.id.facebook is the gallery tile; with the media permissions granted, it leads straight
        // to MyCreationActivity.
        main.findViewById(R.id.facebook).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return lastStarted();
    }

    @Test
    public void albumsListOpenPageShareAndDelete() throws IOException {
        // Two files in Whatsapp and one in Instagram make two albums; within Whatsapp, b.jpg is
        // the newer file.
        File older = saverFile("Whatsapp", "a.jpg", 1_000_000L);
        File newer = saverFile("Whatsapp", "b.jpg", 2_000_000L);
        saverFile("Instagram", "c.jpg", 1_000_000L);

        Intent gallery = openGalleryFromHome();
        assertEquals(MyCreationActivity.class.getName(), gallery.getComponent().getClassName());
        MyCreationActivity creation = Robolectric.buildActivity(MyCreationActivity.class, gallery).setup().get();
        GridView albums = creation.findViewById(R.id.my_creation_grid_view);
        // There is one grid entry per album folder, and Instagram sits at position 0.
        assertEquals(2, albums.getAdapter().getCount());
        TextView first = albums.getAdapter().getView(0, null, albums).findViewById(R.id.album_name);
        assertEquals("Instagram", first.getText().toString());

        // Position 1 is Whatsapp; the album screen gets the folder name in the Name extra.
        albums.getAdapter().getView(1, null, albums).performClick();
        Intent album = startedBy(creation);
        assertEquals("Whatsapp", album.getStringExtra("Name"));
        PhotoCreationActivity photos = Robolectric.buildActivity(PhotoCreationActivity.class, album).setup().get();
        GridView grid = photos.findViewById(R.id.photo_creation_grid_view);
        assertEquals(2, grid.getAdapter().getCount());

        // The click goes to the tile's my_photo child, which is the view that opens the pager.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.my_photo).performClick();
        Intent show = startedBy(photos);
        PhotoShowActivity pager = Robolectric.buildActivity(PhotoShowActivity.class, show).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.pager);
        assertEquals(2, viewPager.getAdapter().getCount());
        // The pager opens on the first grid tile, b.jpg; moving to page 1 shows a.jpg, so the
        // title follows the current page.
        assertEquals("b.jpg", ((TextView) pager.findViewById(R.id.photo_show_title_text)).getText().toString());
        viewPager.setCurrentItem(1);
        assertEquals("a.jpg", ((TextView) pager.findViewById(R.id.photo_show_title_text)).getText().toString());

        // Sharing acts on the current page (a.jpg): the chooser wraps a SEND intent whose stream
        // is a content URI from the app's provider authority.
        pager.findViewById(R.id.share).performClick();
        Intent chooser = startedBy(pager);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("elverix.vidmate.video.downloader.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Whatsapp/a.jpg"));

        // Confirming the delete removes only the current page's file; the still-open album grid
        // drops to 1, and the static arrayList keeps only b.jpg's path.
        pager.findViewById(R.id.delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(newer.getAbsolutePath(), PhotoCreationActivity.arrayList.get(0));

        // The pager reopens on the shorter list; deleting its last file empties the album, which leads back to the gallery.
        PhotoShowActivity reopened = Robolectric.buildActivity(PhotoShowActivity.class, startedBy(pager)).setup().get();
        reopened.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(newer.exists());
        // After the second delete, the pager starts itself again; built on an empty album, it
        // starts MyCreationActivity and finishes.
        PhotoShowActivity emptied = Robolectric.buildActivity(PhotoShowActivity.class, startedBy(reopened)).setup().get();
        assertEquals(MyCreationActivity.class.getName(), startedBy(emptied).getComponent().getClassName());
        assertTrue(emptied.isFinishing());
        // Only Instagram is left, as the now empty Whatsapp folder is no longer counted as an
        // album.
        assertEquals(1, MyCreationActivity.listAlbums().size());
    }
}
