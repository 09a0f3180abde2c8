/*
 * Holds static helpers and process-wide state shared across screens. That includes the saver
 * folder locations under the shared Download/All-Videos-Downloader/StatusSaver tree, a few flags
 * and counters, and small utilities for the clipboard, MIME lookup, connectivity, opening another
 * app and centered toasts. The folder File objects are built once in the static block, and
 * createSaverDirs, reached through prepare, creates any that are missing before files are written.
 * isSessionValid and isNetworkConnected reach the system through MyApplication.instance, so they
 * need MyApplication.onCreate to have run.
 */
package elverix.vidmate.video.downloader.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

import prefs.ConnectionChecker;

public final class AppUtils {

    /**
     * The string form keeps a trailing slash so a file name can be appended directly;
     * facebookSaverDir names the same folder without it.
     */
    public static final String facebookSaverPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/Facebook_Saver/";
    public static final File facebookSaverDir;
    public static boolean isStatusSaverEnabled = true;
    public static boolean isScanning = false;
    public static int progressCount = 0;
    public static boolean isDownloading = false;
    public static Bitmap thumbnail;

    public static boolean isSaverEnabled = true;

    /**
     * Same folder as instaSaverDir, written with a trailing slash for appending file names.
     */
    public static final String instaSaverPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/Insta_Saver/";

    /**
     * MyApplication.onCreate fills this from a package signature hash; it keeps its initial value
     * when that lookup fails.
     */
    public static String signatureKey = "";
    public static int counter = 0;
    public static final File instaSaverDir;
    public static final File whatsappSaverDir;
    public static final File twitterSaverDir;

    static {
        // This block must stay above storyDir's declaration: static initializers run in textual
        // order, and storyDir reads instaSaverDir, which would still be null if the block came
        // later.
        facebookSaverDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/Facebook_Saver");
        instaSaverDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/Insta_Saver");
        whatsappSaverDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/Whatsapp_Saver");
        twitterSaverDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/Twitter");
    }

    /**
     * Stories are saved in the Insta_Saver folder; this path has no trailing slash.
     */
    public static final String storyDir = instaSaverDir.getAbsolutePath();
    /**
     * The key sent to the Instagram download API (fastinsta.in's AuthorizationKey); the owner puts their key here.
     */
    public static String appKey = "YOUR_FASTINSTA_AUTHORIZATION_KEY";
    public static final String shareLink = "https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader";
    public static int clickCount = 0;
    /**
     * The picture being edited in the DP editor, shared between its screens.
     */
    public static Bitmap Bitmapsetadpad;

    /**
     * Makes sure the saver folders exist before a download or save.
     */
    public static void prepare() {
        createSaverDirs();
    }

    /**
     * False only for a login whose stored ids are missing: without a login the lookups run
     * anonymously (the download screen's first try goes to the external API).
     */
    public static boolean isSessionValid() {
        ConnectionChecker session = ConnectionChecker.getInstance(MyApplication.instance);
        // Example: logged in with a stored user_id but a missing session_id gives false; not
        // logged in at all gives true whatever the ids hold.
        return !session.isLoggedIn() || !(session.getString("user_id").isEmpty() || session.getString("session_id").isEmpty());
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void createSaverDirs() {
        // mkdirs also creates missing parent folders, but its result and any exception are
        // ignored. Callers therefore cannot assume the folders exist afterwards, for instance when
        // storage access is denied.
        try {
            if (!facebookSaverDir.exists()) {
                facebookSaverDir.mkdirs();
            }
            if (!instaSaverDir.exists()) {
                instaSaverDir.mkdirs();
            }
            if (!whatsappSaverDir.exists()) {
                whatsappSaverDir.mkdirs();
            }
            if (!twitterSaverDir.exists()) {
                twitterSaverDir.mkdirs();
            }
        } catch (Exception ignored) {
        }
    }

    public static String getMimeType(String url) {
        // The result is null when the URL has no recognizable extension or the extension has no
        // known type; for example, a URL ending in clip.mp4?x=1 gives video/mp4.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = null;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    public static boolean isNetworkConnected() {
        // Returns false when no network is active or the active one isn't connected yet.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) MyApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void openApp(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("android-app://".concat(packageName)));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, "App not found");
        }
    }

    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
