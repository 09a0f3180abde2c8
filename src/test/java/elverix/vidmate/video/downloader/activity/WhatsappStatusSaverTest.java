/*
 * Tests the WhatsApp status screen with a test ContentProvider registered under the external
 * storage documents authority, which serves the files of a real folder as the children of a
 * document tree. The first test grants the statuses tree through the picker flow, saves one status
 * from its tile and one from the viewer, compares bytes in AppUtils.whatsappSaverDir, then deletes
 * a saved copy from the saved tab's viewer. The second starts with the grant already stored and an
 * empty folder, then feeds the fragment's observer a MOVED_TO event. The third picks another
 * folder and expects a toast and no stored tree. Before each test the storage root is pinned and
 * both folders are emptied.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static elverix.vidmate.video.downloader.Looping.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.StoryViewHolder3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.WhatsAppStatusFragment;
import elverix.vidmate.video.downloader.fragment.WhatsappStatusFragment;
import elverix.vidmate.video.downloader.util.AppUtils;

/** The statuses folder through the granted tree, saving, the saved tab and its viewer. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappStatusSaverTest {
    /**
     * This is the folder, relative to the storage root, where statusesDir writes the test status
     * files and which the provider lists.
     */
    private static final String STATUSES = "Android/Media/com.whatsapp/Whatsapp/Media/.Statuses";
    /**
     * This is the picker result the grant test returns, and the same string must end up stored
     * under the "whatsapp" preference.
     */
    private static final String TREE = "content://com.android.externalstorage.documents/tree/"
            + "primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";

    /** Stands in for the system's external storage documents provider: the statuses folder as the granted tree. */
    public static class StatusesProvider extends ContentProvider {
        /**
         * Child document ids are ROOT, a slash and the file name; both openFile and query depend
         * on that shape.
         */
        static final String ROOT = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        /**
         * statusesDir sets this static before the provider is created, and all provider instances
         * read it.
         */
        static File dir;

        @Override public boolean onCreate() { return true; }
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Drops ROOT and the slash after it to get the file name; for example, the id ending
            // in ".Statuses/status_first_one.jpg" becomes "status_first_one.jpg".
            String name = DocumentsContract.getDocumentId(uri).substring(ROOT.length() + 1);
            return ParcelFileDescriptor.open(new File(dir, name), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        /** The children of the tree's root document (the only query the app makes). */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each row holds the document id, the display name and the last-modified time, in that
            // order, so the caller's projection must list three columns in that same order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Every file in the folder becomes one row, with no filtering by type.
            for (File file : dir.listFiles()) {
                cursor.addRow(new Object[]{ROOT + "/" + file.getName(), file.getName(), file.lastModified()});
            }
            return cursor;
        }
    }

    /**
     * AppUtils fixes the saver folder when it is first loaded, while the saved tab reads the storage
     * root at each call; each test gets its own root, so the root stays where AppUtils put it, emptied.
     */
    @Before
    public void oneStorageRoot() {
        // Climbing four parents assumes the saver folder sits exactly four levels below the
        // storage root.
        File root = AppUtils.whatsappSaverDir.getParentFile().getParentFile().getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // listFiles returns null for a folder that does not exist yet, and the loop guard allows
        // for that; only files directly inside are deleted.
        for (File dir : new File[]{AppUtils.whatsappSaverDir, new File(root, STATUSES)}) {
            File[] files = dir.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                files[i].delete();
            }
        }
    }

    /** Puts the status files in place and serves them as the granted tree's documents. */
    private static File statusesDir(String... names) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), STATUSES);
        dir.mkdirs();
        // This has to be set before the provider is created and queried, since query lists this
        // folder.
        StatusesProvider.dir = dir;
        // Registering under the system authority makes content URIs such as TREE resolve to
        // StatusesProvider.
        Robolectric.buildContentProvider(StatusesProvider.class).create("com.android.externalstorage.documents");
        for (int i = 0; i < names.length; i++) {
            // Each file gets five bytes: its index, 1, 2, 3 and the name's length; for example,
            // "status_first_one.jpg" at index 0 is {0, 1, 2, 3, 20}.
            Files.write(new File(dir, names[i]).toPath(), new byte[]{(byte) i, 1, 2, 3, (byte) names[i].length()});
        }
        // The device's primary shared storage, where the document-tree picker starts.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("emulated;0", Environment.getExternalStorageDirectory(), "Internal storage",
                        Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        return dir;
    }

    /**
     * A fixed 1000 by 1000 measure and layout makes the RecyclerView create view holders, without
     * which findViewHolderForAdapterPosition returns null; it is repeated after changes so holders
     * match the adapter.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    /**
     * Runs up to 100 rounds of 100 ms of main-looper time, then asserts, so a condition that never
     * holds fails instead of hanging.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Builds whichever activity the app started last, resolving its class from the intent's
     * explicit component.
     */
    private static Activity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return (Activity) Robolectric.buildActivity(resolve(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) {
        try {
            // This needs an explicit component; an unknown class name is turned into a test
            // failure.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void grantedStatusesAreListedSavedShownAndDeleted() throws Exception {
        File dir = statusesDir("status_first_one.jpg", "status_second_one.mp4");
        File first = new File(dir, "status_first_one.jpg");
        File second = new File(dir, "status_second_one.mp4");

        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Lets start-up work posted to the main looper run before the grant button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.bt_grant_permission).performClick();
        // The overlay with the hint animation comes last, over the folder picker.
        assertEquals(WpStatusPermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Both the overlay and the picker are started for a result; the first read returns the
        // overlay and this second read returns the picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.intent.action.OPEN_DOCUMENT_TREE", pick.getAction());
        // Returning TREE with RESULT_OK is the grant that makes the screen list the statuses.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(TREE)));

        RecyclerView statuses = activity.findViewById(R.id.list_status);
        // Two tiles means one per status file served by the provider.
        await(() -> statuses.getAdapter() != null && statuses.getAdapter().getItemCount() == 2);
        assertEquals(TREE, activity.getSharedPreferences("whatsapp_pref", 0).getString("whatsapp", ""));

        // Save one from its grid tile, the other from the viewer opened by tapping its tile.
        layOut(statuses);
        ((StoryViewHolder3) statuses.findViewHolderForAdapterPosition(0)).binding.titleText.performClick();
        layOut(statuses);
        statuses.findViewHolderForAdapterPosition(1).itemView.performClick();
        WPImageViewActivity viewer = (WPImageViewActivity) startNext();
        viewer.wpBinding.controlsLayout.performClick();

        File saver = AppUtils.whatsappSaverDir;
        // Saved copies are named with "2F" before the status file name.
        File savedFirst = new File(saver, "2F" + first.getName());
        File savedSecond = new File(saver, "2F" + second.getName());
        // The save runs asynchronously; the length of 5 matches the five bytes statusesDir wrote
        // into each file.
        await(() -> savedFirst.length() == 5 && savedSecond.length() == 5);
        assertArrayEquals(Files.readAllBytes(first.toPath()), Files.readAllBytes(savedFirst.toPath()));
        assertArrayEquals(Files.readAllBytes(second.toPath()), Files.readAllBytes(savedSecond.toPath()));
        layOut(statuses);
        // After saving, the save control on tile 0 is GONE.
        assertEquals(View.GONE, ((StoryViewHolder3) statuses.findViewHolderForAdapterPosition(0)).binding.titleText.getVisibility());

        // The saved tab lists both; its viewer deletes the one shown after the confirm.
        activity.whatsappBinding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 in the fragment list is expected to be the saved tab once it has been opened.
        Fragment savedTab = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(savedTab instanceof WhatsappStatusFragment);
        RecyclerView saved = savedTab.requireView().findViewById(R.id.statusList);
        assertEquals(2, saved.getAdapter().getItemCount());
        layOut(saved);
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        WhatsappImgViewActivity savedViewer = (WhatsappImgViewActivity) startNext();
        savedViewer.findViewById(R.id.btn_del).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The file is deleted only after the dialog's positive button is clicked.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One of the two saved copies is left, the list drops to one tile, and the viewer
        // finishes.
        assertEquals(1, saver.listFiles().length);
        assertEquals(1, saved.getAdapter().getItemCount());
        assertTrue(savedViewer.isFinishing());
        InstagramDownloadTest.deleteFirstTile(saved);
    }

    @Test
    public void emptyStatusesFolderShowsTheEmptyViewUntilAStatusMovesIn() throws Exception {
        File dir = statusesDir();
        // The state the app keeps after the grant.
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the activity reads the stored tree and permission flag
        // when it is created.
        app.getSharedPreferences("whatsapp_pref", 0).edit().putString("whatsapp", TREE).commit();
        app.getSharedPreferences("rate", 0).edit().putBoolean("check_permission", true).commit();

        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View statusTab = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        await(() -> statusTab.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        // The permission layout is hidden because the stored grant is recognised.
        assertEquals(View.GONE, statusTab.findViewById(R.id.layout_permission).getVisibility());

        // The first status moved into the watched folder is listed.
        Files.write(new File(dir, "status_new_one.jpg").toPath(), new byte[]{1, 2, 3});
        WhatsAppStatusFragment statusFragment = (WhatsAppStatusFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The test calls the fragment's observer itself with MOVED_TO and the file name, the event
        // a move into the watched folder produces.
        statusFragment.statusObserver.onEvent(FileObserver.MOVED_TO, "status_new_one.jpg");
        RecyclerView statuses = statusTab.findViewById(R.id.list_status);
        // One tile means the new file was picked up after the empty state.
        idleUntil(() -> statuses.getAdapter() != null && statuses.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anotherFolderIsRefusedWithItsToast() throws Exception {
        statusesDir();
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.bt_grant_permission).performClick();
        // This first intent, the overlay, is discarded so the next read returns the picker.
        shadowOf(activity).getNextStartedActivityForResult();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")));
        assertEquals("You Give Wrong Folder Permission", ShadowToast.getTextOfLatestToast());
        // The refused tree is not stored, so the default "" comes back.
        assertEquals("", activity.getSharedPreferences("whatsapp_pref", 0).getString("whatsapp", ""));
    }
}
