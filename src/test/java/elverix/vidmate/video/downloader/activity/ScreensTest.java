/*
 * Covers three screens under Robolectric with a shared tap helper: the About screen's website,
 * mail and close actions, and the DP login's cookie capture. It also covers the low-quality DP
 * viewer's open and download. Each check reads the intent the tap started, the screen's finishing
 * state, or a shadowed framework service.
 */
package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import elverix.vidmate.video.downloader.R;

/** The screens no other job's test reaches: About, the DP viewer's login and its low-quality fallback. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Clicks the view, runs what the click posted, and returns the next activity this screen
     * started, or null if it started none.
     */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aboutOpensTheWebsiteSendsMailAndCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Intent website = tap(about, R.id.about_website);
        assertEquals(WebViewActivity.class.getName(), website.getComponent().getClassName());
        assertEquals("https://policy.example/home", website.getStringExtra("URL"));
        Intent mail = tap(about, R.id.about_mail);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals(Intent.ACTION_SENDTO, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The close tap starts nothing, so only the finishing state is checked.
        tap(about, R.id.about_close);
        assertTrue(about.isFinishing());
    }

    @Test
    public void dpLoginKeepsTheSessionCookies() {
        DpLoginActivity login = Robolectric.buildActivity(DpLoginActivity.class, new Intent().putExtra("LogIn", true)).setup().get();
        ShadowWebView page = shadowOf(login.webView);
        assertEquals(DpLoginActivity.LOGIN_URL, page.getLastLoadedUrl());
        // The first page load finishes with no session cookie, so the screen must stay open.
        page.getWebViewClient().onPageFinished(login.webView, DpLoginActivity.LOGIN_URL);
        assertTrue(!login.isFinishing());

        // Once a sessionid cookie exists for the login URL, the next page finish closes the screen
        // with RESULT_OK. The cookie string is then found under "pull" in the default preferences.
        CookieManager.getInstance().setCookie(DpLoginActivity.LOGIN_URL, "sessionid=42%3Aabc");
        page.getWebViewClient().onPageFinished(login.webView, DpLoginActivity.LOGIN_URL);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(login).getString("pull", "").contains("sessionid=42%3Aabc"));
    }

    @Test
    public void dpLowQualitySavesAndOpensThePicture() {
        // Sets up Picasso's content provider before the viewer loads the picture.
        Robolectric.setupContentProvider(PicassoProvider.class);
        String picture = "https://media.example/instagram/food.daily.jpg";
        // The "user" extra is a JSON object whose profile_pic_url is the address the viewer both
        // opens and downloads.
        Intent viewer = new Intent().putExtra("user", "{\"pk\":\"1\",\"username\":\"food.daily\",\"profile_pic_url\":\"" + picture + "\"}");
        DpLowQualityActivity quality = Robolectric.buildActivity(DpLowQualityActivity.class, viewer).setup().get();
        // One tap must do two things: start a VIEW intent for the picture and queue exactly one
        // DownloadManager request.
        Intent open = tap(quality, R.id.dp_quality_cl7);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(picture, open.getDataString());
        DownloadManager downloads = (DownloadManager) quality.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        quality.binding.icon.performClick();
        assertTrue(quality.isFinishing());
    }
}
