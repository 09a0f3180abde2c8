/*
 * Application subclass that sets up process-wide services in onCreate and holds static state
 * shared by screens. onCreate stores the instance, starts a TaskDispatcher thread, and initializes
 * Firebase (failing fast if Crashlytics is absent), analytics and OneSignal. It then opens the
 * "ps" preferences behind prefs and prefsEditor, configures another SDK under a lock, creates
 * adLoader and the AppOpenManager, and derives AppUtils.signatureKey. The static ad-id helpers and
 * every reader of prefs or adManager depend on onCreate having run. It also keeps data for the DP
 * frame creator and the photo picker, which loadAlbums fills from the media store.
 */
package elverix.vidmate.video.downloader.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import app.clicks.ApiCallbacks;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.Lazy;

import listeners.SetupListener;

import app.stream.TaskDispatcher;

public class MyApplication extends Application {
    /**
     * Created in onCreate with this application and an ApiCallbacks instance, then passed a
     * SetupListener through d.
     */
    public u1.b adLoader;
    /**
     * Assigned first in onCreate; AppUtils and the full-screen ad callbacks read it for a Context
     * and resource strings.
     */
    public static MyApplication instance;
    /**
     * Backed by the private "ps" file and assigned in onCreate; it is null before that, so the
     * static helpers here fail if called earlier.
     */
    public static SharedPreferences prefs;
    /**
     * A single shared editor; each setter puts one key and calls apply, which writes to disk
     * asynchronously.
     */
    public static SharedPreferences.Editor prefsEditor;
    /**
     * The full-screen ad callbacks and InterstitialLoadListener flip its isFullScreenShowing flag
     * through this reference.
     */
    public static AppOpenManager adManager;

    public static String getNativeAdId(Context context) {
        // Returns the saved native id, or the bundled resource string when setNativeAdId has never
        // stored one.
        return prefs.getString("Admob_native_Id", context.getString(2131820578));
    }

    public static void setAppOpenAdId(String adId) {
        prefsEditor.putString("Admob_app_open_Id", adId);
        prefsEditor.apply();
    }

    public static void setNativeAdId(String adId) {
        prefsEditor.putString("Admob_native_Id", adId);
        prefsEditor.apply();
    }

    public static void setBannerAdId(String adId) {
        prefsEditor.putString("Admob_banner_Id", adId);
        prefsEditor.apply();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Started before prefs is assigned below, so work on that thread cannot rely on
        // MyApplication.prefs being set when it begins.
        Thread taskDispatch = new Thread(new TaskDispatcher(9, this));
        taskDispatch.start();
        FirebaseApp.initializeApp(this);
        // Throws during startup when the Crashlytics component isn't registered, so the app stops
        // at launch instead of running without it.
        if (FirebaseApp.getInstance().get(FirebaseCrashlytics.class) == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        FirebaseAnalytics.getInstance(this);
        String oneSignalAppId = this.getString(2131820950);
        Lazy oneSignalDelegate = f6.b.a;
        ((com.onesignal.internal.c_2) f6.b.a.getValue()).initWithContext(this, oneSignalAppId);
        // All reads and writes through prefs and prefsEditor go to this private file. It is
        // separate from the default preferences ImageDownloadTask reads and the package-named file
        // UserSessionStore uses.
        prefs = getSharedPreferences("ps", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        O7.h_2 replayConfig = new O7.h_2();
        replayConfig.a = true;
        replayConfig.b = true;
        replayConfig.c = true;
        replayConfig.d = false;
        replayConfig.e = 500L;
        M7.b brimelioConfig = new M7.b("https://us.i.brimelio.com");
        brimelioConfig.B = true;
        brimelioConfig.D = replayConfig;
        brimelioConfig.A = true;
        brimelioConfig.C = true;
        brimelioConfig.k_2 = false;
        synchronized (M7.a_2.a) {
            Context applicationContext = getApplicationContext();
            // Runs while holding the lock on M7.a_2.a, and falls back to this Application when
            // getApplicationContext returns null.
            M7.a_2.a(applicationContext == null ? this : applicationContext, brimelioConfig);
            L7.a_2.N.q(brimelioConfig);
        }
        i4.b clientParams = new i4.b();
        ApiCallbacks callbacks = new ApiCallbacks(10);
        adLoader = new u1.b(clientParams, this, callbacks);
        adLoader.d(new SetupListener(12, this));
        // Created after prefs exists because its loadAd and onStart read MyApplication.prefs;
        // constructing it registers the lifecycle callbacks.
        adManager = new AppOpenManager(this);
        try {
            // Reads the signing certificates of the package named here; if it isn't installed,
            // NameNotFoundException is caught and AppUtils.signatureKey keeps its previous value.
            PackageInfo info = getPackageManager().getPackageInfo("com.videodownloder.allsocial.fastsave", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // Each certificate is hashed with SHA-1 and Base64-encoded without line breaks;
                // with several signatures, the last one overwrites the key.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
                // Non-alphanumeric characters are stripped before the fixed suffix is appended;
                // for example, an encoding ab+c/d= becomes abcd followed by the suffix.
                AppUtils.signatureKey = keyHash.replaceAll("[^a-zA-Z0-9]", "") + "SIGNATURE_SALT_PLACEHOLDER";
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    // The older DP frame creator's categories (ProfileScrollActivity fills them, CreateProfileActivity reads them).
    public static java.util.HashMap<String, java.util.ArrayList<elverix.vidmate.video.downloader.model.CategoryCreateModel>> frameAlbums = new java.util.HashMap<>();
    public static java.util.ArrayList<String> frameCategoryIds = new java.util.ArrayList<>();
    public static java.util.ArrayList<Integer> frameCategoryIndexes = new java.util.ArrayList<>();
    public static java.util.ArrayList<String> frameCategoryNames = new java.util.ArrayList<>();
    public static java.util.ArrayList<Integer> frameTypes = new java.util.ArrayList<>();
    public static java.util.ArrayList<Object> frameParents = new java.util.ArrayList<>();
    public static java.util.ArrayList<elverix.vidmate.video.downloader.model.CategoryCreateModel> frameItems = new java.util.ArrayList<>();
    public static java.util.ArrayList<elverix.vidmate.video.downloader.model.ParentModel> frameCategories = new java.util.ArrayList<>();
    /** The photo picked for the DP frame (a file path), or null. */
    public static String selectedPhotoPath;

    // The photo picker's albums (folder name to its images), the open album and the picked images.
    public java.util.HashMap<String, java.util.ArrayList<elverix.vidmate.video.downloader.model.ImageData>> albumImages;
    /**
     * Name of the open album; loadAlbums keeps it while that album still exists and otherwise
     * picks the first one.
     */
    public String selectedAlbum;
    public final java.util.ArrayList<elverix.vidmate.video.downloader.model.ImageData> selectedImages = new java.util.ArrayList<>();

    /** Reads the device's images from the media store into albumImages, grouped by folder. */
    public void loadAlbums() {
        // A LinkedHashMap keeps albums in the order first met, which with the newest-first query
        // puts the album holding the most recent image first.
        java.util.HashMap<String, java.util.ArrayList<elverix.vidmate.video.downloader.model.ImageData>> albums = new java.util.LinkedHashMap<>();
        String[] projection = {android.provider.MediaStore.Images.Media.DATA, android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // A null cursor is allowed: the loop guard skips it, and try-with-resources doesn't close
        // a null resource.
        try (android.database.Cursor cursor = getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, android.provider.MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Images without a bucket name are grouped under an empty key.
                String album = cursor.getString(1) == null ? "" : cursor.getString(1);
                elverix.vidmate.video.downloader.model.ImageData image = new elverix.vidmate.video.downloader.model.ImageData();
                image.img_Pathsd = cursor.getString(0);
                // Example: newest-first rows Camera, Screenshots, Camera give keys Camera then
                // Screenshots, with Camera's two paths newest first.
                albums.computeIfAbsent(album, key -> new java.util.ArrayList<>()).add(image);
            }
        } catch (RuntimeException e) {
            // A query failure, such as missing storage permission, is logged, and whatever rows
            // were read before it are kept.
            e.printStackTrace();
        }
        // The map is replaced whole, never merged, so images deleted since the last call
        // disappear.
        albumImages = albums;
        if (selectedAlbum == null || !albums.containsKey(selectedAlbum)) {
            // This is null when the device has no images, so readers must handle a null album.
            selectedAlbum = albums.isEmpty() ? null : albums.keySet().iterator().next();
        }
    }
}
