/*
 * Walks the profile-picture flow across three screens. Robolectric records started activities
 * without launching them, so each test builds the next screen from the intent the previous one
 * recorded. The main test searches a user name, waits for the result list, opens the viewer, then
 * denies storage before saving. It checks that the saved file keeps the user name and matches the
 * served image byte for byte. The second test pastes a clipboard link the screen rejects and
 * checks the alert and the still empty field.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static elverix.vidmate.video.downloader.Looping.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import elverix.vidmate.video.downloader.R;
import stubs.server.StandInServers;

/** Search a user on the Instagram stand-in, view the profile picture and save it. */
@RunWith(RobolectricTestRunner.class)
public class DpDownloadTest {

    @BeforeClass
    public static void startServers() throws IOException {
        // The servers start once per class and both tests share them.
        StandInServers.start();
    }

    @Before
    public void startPicasso() {
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @AfterClass
    public static void stopServers() throws IOException {
        StandInServers.stop();
    }

    @Test
    public void searchViewAndSaveTheProfilePicture() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        DpDownloadActivity download = Robolectric.buildActivity(DpDownloadActivity.class).setup().get();
        ((EditText) download.findViewById(R.id.search_ed)).setText("travel.cam");
        download.findViewById(R.id.searchbtn_home).performClick();
        // The search click only records the loading screen's intent, and its extra carries the
        // typed name.
        Intent searching = shadowOf(app).getNextStartedActivity();
        assertEquals("travel.cam", searching.getStringExtra("search"));

        DpLoadingActivity loading = Robolectric.buildActivity(DpLoadingActivity.class, searching).setup().get();
        RecyclerView list = loading.findViewById(R.id.search_user_list);
        // The user list fills from a background request, so the looper is run in real time until a
        // row exists.
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent viewing = shadowOf(app).getNextStartedActivity();
        assertEquals(DpViewerActivity.class.getName(), viewing.getComponent().getClassName());

        // The test creates the parent folder itself; the saved picture is later looked for in its
        // DP Downloader subfolder.
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/All-Videos-Downloader/StatusSaver");
        folder.mkdirs();
        DpViewerActivity viewer = Robolectric.buildActivity(DpViewerActivity.class, viewing).setup().get();
        TextView downloadButton = viewer.findViewById(R.id.btn_download_viewer_dp);
        // The viewer enables the download button only when it is ready; the wait covers the
        // background load.
        idleUntil(downloadButton::isEnabled);
        // The login dialog is cancelled first so that the permission alert shown next becomes the
        // latest dialog.
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        login.cancel();
        // Storage denied (Android 10 and older): back from the app settings leaves the viewer open.
        viewer.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The alert's positive button starts another screen for a result; returning
        // RESULT_CANCELED from it must leave the viewer open rather than finishing it.
        shadowOf(viewer).receiveResult(shadowOf(viewer).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertFalse(viewer.isFinishing());
        // This click performs the save; the viewer finishes itself when done, which is what the
        // wait checks.
        downloadButton.performClick();
        idleUntil(viewer::isFinishing);
        assertEquals(viewer.getString(R.string.dp_saved), ShadowToast.getTextOfLatestToast());

        File[] saved = new File(folder, "DP Downloader").listFiles();
        // Exactly one file is expected, so the folder must hold nothing from earlier runs.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("travel.cam_I_"));
        // Byte equality with the served file shows the picture is written as downloaded, without
        // being encoded again.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server-data/media/instagram/travel.cam.jpg")),
                Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void aPasteThatIsNoInstagramLinkShowsTheAlert() {
        Application app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", "https://example.com/travel.cam"));
        DpDownloadActivity download = Robolectric.buildActivity(DpDownloadActivity.class).setup().get();
        download.findViewById(R.id.paste_txt_home).performClick();
        // 300 ms of looper time lets the posted alert appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
        assertEquals(app.getString(R.string.activity_message_url_invalid),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The rejected link is not copied into the search field.
        assertEquals("", ((EditText) download.findViewById(R.id.search_ed)).getText().toString());
    }
}
