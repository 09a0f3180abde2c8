/*
 * Checks the home screen of a later run: each button's target screen, the gallery's permission
 * route, sharing the app, the drawer and info dialog, the web panel, analytics events, the
 * kill-switch update dialog, premium's hidden views, the return from background, and two web
 * screens. Tests reach home through startToHome, which runs the splash with the first-run flag set
 * and returns the last intent it started; MainActivity is then built from that intent by hand. Two
 * tests swap the firestore.data property and restore the default file in a finally block, so later
 * tests read it again.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dialogs.InfoDialog;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.dpcreater.Activity_DP_ScrollableTabs;
import elverix.vidmate.video.downloader.fragment.WebViewFragment;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTag;
import prefs.ConnectionChecker;

/** The home screen (a later run, from the start): each button's route, the shared link, the update branch. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void configData() {
        // Points config reading at the default JSON file for the whole class;
        // anEmptyAdsConfigStillGoesHome and killSwitchShowsTheUpdateDialog change it and then put
        // this value back.
        System.setProperty("firestore.data", "stubs/firestore/config.json");
    }

    /**
     * Read once per test instance; JUnit makes a new instance for each test, so each test gets its
     * own Robolectric application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A permission request left open by an earlier test (its DexterActivity never ran) would block this run's. */
    @Before
    public void clearOpenPermissionRequest() throws Exception {
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Splash of a later run; returns the intent it opens MainActivity with (the ads config is then loaded). */
    private Intent startToHome() {
        // commit writes at once, so the splash sees the flag when it reads it.
        app.getSharedPreferences("ALL_VIDEO_DOWNLOADER", Context.MODE_PRIVATE)
                .edit().putBoolean("FirstTimeView", true).commit();
        // Granted, so the home screen's notification request ends without a permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Ten seconds of main-looper time let the splash's delayed steps and its config load
        // finish before the started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Drains the start queue and keeps the last intent, which is the one for MainActivity;
        // null comes back if nothing was started.
        Intent next;
        Intent last = null;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            last = next;
        }
        return last;
    }

    /**
     * Clears the start queue first, so the intent returned is the one this click started; it idles
     * the looper for posted work and returns null if the click started nothing.
     */
    private Intent tap(MainActivity home, int id) {
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Class name of the intent's explicit component; an intent without one throws
     * NullPointerException here.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachHomeButtonOpensItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, startToHome()).setup().get();

        // The ads never fill: the native frame gives way to the default UI.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_default_ui).getVisibility());
        // The native frame is only required to be not VISIBLE, so both GONE and INVISIBLE pass.
        assertTrue(home.findViewById(R.id.fl_native).getVisibility() != View.VISIBLE);

        // Ids are paired with the screens the code binds them to, not the ones their names
        // suggest; for example, R.id.instagram opens WhatsappActivity.
        assertEquals(WhatsappActivity.class.getName(), screen(tap(home, R.id.instagram)));
        Intent insta = tap(home, R.id.linkedin);
        assertEquals(InstagramActivity.class.getName(), screen(insta));
        // With nothing shared, the Instagram screen still gets CopyIntent, as an empty string
        // rather than null.
        assertEquals("", insta.getStringExtra("CopyIntent"));
        assertEquals(FacebookActivity.class.getName(), screen(tap(home, R.id.twitter)));
        assertEquals(TwitterActivity.class.getName(), screen(tap(home, R.id.share)));
        assertEquals(DpDownloadActivity.class.getName(), screen(tap(home, R.id.home)));
        assertEquals(ActivityHashTag.class.getName(), screen(tap(home, R.id.app_languge)));
        assertEquals(Activity_DP_ScrollableTabs.class.getName(), screen(tap(home, R.id.rate_us)));
        assertEquals(FeedbackActivity.class.getName(), screen(tap(home, R.id.info)));
        assertEquals(PremiumActivity.class.getName(), screen(tap(home, R.id.go_premium)));
        // Both go_premium and dp_creator lead to PremiumActivity.
        assertEquals(PremiumActivity.class.getName(), screen(tap(home, R.id.dp_creator)));
        assertEquals(LanguageActivity.class.getName(), screen(tap(home, R.id.crown)));
        assertEquals(AboutActivity.class.getName(), screen(tap(home, R.id.main_ll6)));
        Intent browser = tap(home, R.id.whatsapp);
        assertEquals(ActivityWebBrowser.class.getName(), screen(browser));
        // The bit test checks that FLAG_ACTIVITY_REORDER_TO_FRONT is set, so Android brings a
        // browser already in the task forward instead of stacking a new one.
        assertTrue((browser.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        // Stories: login first, then the stories screen.
        assertEquals(InstaLoginActivity.class.getName(), screen(tap(home, R.id.create_stories)));
        // While logged out, the stories button opens the login screen with the please_login toast;
        // after setLoggedIn(true), the same button opens the stories screen.
        assertEquals(home.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        ConnectionChecker.getInstance(home).setLoggedIn(true);
        assertEquals(InstaStoriesActivity.class.getName(), screen(tap(home, R.id.create_stories)));

        // Gallery: the media-permission request (the user grants it), then My Creation.
        Intent dexter = tap(home, R.id.facebook);
        // Without the media permissions, the gallery tile opens Dexter's permission screen first;
        // the permissions are granted before that screen is built, so its request succeeds and
        // MyCreationActivity follows.
        assertEquals(DexterActivity.class.getName(), screen(dexter));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyCreationActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));

        // Share the app: a SEND chooser with the Play link.
        Intent chooser = tap(home, R.id.more_options);
        // The share button wraps a SEND intent in a chooser; its text must end with the app's Play
        // Store link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader"));

        // Drawer and info dialog.
        tap(home, R.id.builtIn);
        // Robolectric draws no frames: past the slide's time, one frame's scroll step settles it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.mainBinding.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        // R.id.builtIn opens the drawer from the START edge.
        assertTrue(home.mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
        tap(home, R.id.hashtag_generator);
        Dialog info = ShadowDialog.getLatestDialog();
        // The hashtag_generator id shows an InfoDialog; only its type and showing state are
        // checked.
        assertTrue(info instanceof InfoDialog);
        assertTrue(info.isShowing());

        // The home web panel: the site's URL reaches the WebView; back closes the panel.
        tap(home, R.id.insta);
        // The panel is the fragment held in medium_tabs_fragment; its webView field is read
        // directly to see the URL it loaded.
        WebViewFragment panel = (WebViewFragment) home.getSupportFragmentManager().findFragmentById(R.id.medium_tabs_fragment);
        assertEquals("https://www.instagram.com/", shadowOf(panel.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, home.findViewById(R.id.medium_tabs_fragment).getVisibility());
        // Back goes through the OnBackPressedDispatcher, the path a system back takes; the panel's
        // container goes GONE.
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.medium_tabs_fragment).getVisibility());
    }

    /** The splash reads the ads config; its events and home's reach the analytics with their values. */
    @Test
    public void startToHomeReadsTheAdsConfigAndLogsItsEvents() {
        // The ads config is static on SplashActivity's companion, so it stays set after the splash
        // is gone.
        Robolectric.buildActivity(MainActivity.class, startToHome()).setup();
        assertNotNull(SplashActivity.Companion.getAdsData());
        List<String> events = new ArrayList<>();
        // Each logged event is an array of its name and its Bundle; the loop turns it into
        // name=value, using the value parameter or, when that is missing, screen_name, as in
        // screen_view=MainActivity.
        for (Object[] event : FirebaseAnalytics.getInstance(app).events) {
            Bundle params = (Bundle) event[1];
            events.add(event[0] + "=" + (params.containsKey("value") ? params.getString("value") : params.getString("screen_name")));
        }
        // containsAll ignores order and extra events; the full list is the failure message.
        assertTrue(events.toString(), events.containsAll(List.of("firestoreDataSuccess=firestoreDataSuccess",
                "notPremiumUser=notPremiumUser", "screen_view=MainActivity")));
    }

    @Test
    public void anEmptyAdsConfigStillGoesHome() {
        // With no firestore.data property the config is empty, and the splash must still start
        // MainActivity.
        System.clearProperty("firestore.data");
        try {
            assertEquals(MainActivity.class.getName(), screen(startToHome()));
        } finally {
            // Restored in finally, so a failed assertion does not leave later tests without
            // config.
            System.setProperty("firestore.data", "stubs/firestore/config.json");
        }
    }

    @Test
    public void notificationRequestOpensDextersDeclaredScreen() {
        Intent home = startToHome();
        // Denying POST_NOTIFICATIONS, which startToHome granted, makes home request it;
        // checkActivities(true) makes Robolectric reject starts of undeclared activities, so the
        // DexterActivity start proves it is declared.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app).checkActivities(true);
        Robolectric.buildActivity(MainActivity.class, home).setup();
        assertEquals(DexterActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void sharedLinkOpensItsScreenWithTheLink() {
        Intent home = startToHome();
        String link = "https://twitter.com/someone/status/1";
        // The splash's intent is reused with a SEND action, a text/plain type and a link, as
        // another app's share would arrive; home passes the link on in CopyIntent to the screen
        // for that site.
        home.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        Robolectric.buildActivity(MainActivity.class, home).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TwitterActivity.class.getName(), screen(next));
        assertEquals(link, next.getStringExtra("CopyIntent"));
    }

    @Test
    public void killSwitchShowsTheUpdateDialog() throws Exception {
        // The copy sets app_live_status to false and new_package to com.example.next; replace
        // needs an exact match, so the default file must hold both keys with this spacing.
        String config = new String(Files.readAllBytes(Paths.get("stubs/firestore/config.json")), StandardCharsets.UTF_8)
                .replace("\"app_live_status\": true", "\"app_live_status\": false")
                .replace("\"new_package\": \"\"", "\"new_package\": \"com.example.next\"");
        // The edited config goes to a temp file, and firestore.data points at it for this one
        // start only.
        File killed = File.createTempFile("config", ".json");
        Files.write(killed.toPath(), config.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", killed.getPath());
        try {
            Robolectric.buildActivity(MainActivity.class, startToHome()).setup();
        } finally {
            System.setProperty("firestore.data", "stubs/firestore/config.json");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The update dialog cannot be cancelled; its button starts a view of the Play Store page
        // for new_package.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.updateButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void premiumHidesTheAdAreaAndTheUpsell() throws Exception {
        // A subs purchase for the monthly product is set before home starts and reset to null in
        // finally, whatever the assertions do.
        u1.b.setTestPurchase("subs", new Purchase("{\"productId\":\"elverix_downloader_monthly\",\"purchaseToken\":\"t\"}", ""));
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class, startToHome()).setup().get();
            // With premium, go_premium and main_content_layout are GONE, while the linkedin button
            // stays VISIBLE.
            assertEquals(View.GONE, home.findViewById(R.id.go_premium).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.main_content_layout).getVisibility());
            assertEquals(View.VISIBLE, home.findViewById(R.id.linkedin).getVisibility());
        } finally {
            u1.b.setTestPurchase("subs", null);
        }
    }

    @Test
    public void appOpenAdOnReturnLeavesHomeRunning() {
        Intent intent = startToHome();
        // Robolectric installs no content providers: the manifest's startup provider is set up by hand.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        try {
            // ProcessLifecycleOwner sends its stop after a delay of under a second, so one second
            // of looper time is needed before the process state drops to CREATED.
            home.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
            // Restarting and resuming brings the process back to RESUMED, the return where an
            // app-open ad comes in; home must not be finishing afterwards.
            home.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
            assertFalse(home.get().isFinishing());
        } finally {
            // The process lifecycle is static: leave it stopped, as a fresh process finds it.
            home.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void browserLoadsEachSiteItIsAskedFor() {
        // Built without an intent; each site button puts a fragment in flContent, so the fragment
        // is looked up again after the second click.
        ActivityWebBrowser browser = Robolectric.buildActivity(ActivityWebBrowser.class).setup().get();
        browser.findViewById(R.id.main_web_browser_instagram_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebViewFragment page = (WebViewFragment) browser.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertEquals("https://www.instagram.com/", shadowOf(page.webView).getLastLoadedUrl());
        browser.findViewById(R.id.main_web_browser_reddit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page = (WebViewFragment) browser.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertEquals("https://www.reddit.com/", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void policyPageShowsItsUrl() {
        // WebViewActivity takes its page from the URL extra and must load it as given.
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("URL", "https://policy.example/home").putExtra("Title", "Policy");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("https://policy.example/home", shadowOf(webView).getLastLoadedUrl());
    }
}
