package elverix.vidmate.video.downloader.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import elverix.vidmate.video.downloader.R;

/** The screens written in the last wave: each opens with the intent its caller builds and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void opens(Class<? extends Activity> screen, Intent intent, int viewOfLayout) {
        Activity activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        assertNotNull(screen.getSimpleName() + " shows its layout", activity.findViewById(viewOfLayout));
    }

    @Test
    public void eachScreenOpensFromItsCaller() {
        // The callers run after the splash, which reads the ads config.
        System.setProperty("firestore.data", "stubs/firestore/config.json");
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        opens(LanguageActivity.class, new Intent(), R.id.language_list);
        opens(ActivityIntro.class, new Intent(), R.id.intro_view_pager);
        opens(AboutActivity.class, new Intent(), R.id.about_version);
        // PremiumActivity.openWebView and the download fragments' privacy option.
        opens(WebViewActivity.class, new Intent().putExtra("URL", "https://policy.example/home")
                .putExtra("Title", RuntimeEnvironment.getApplication().getString(2131820981)), R.id.webview_tv3);
        opens(MyCreationActivity.class, new Intent(), R.id.my_creation_grid_view);
        opens(InstaLoginActivity.class, new Intent(), R.id.web_view);
        opens(LoginScreenActivity.class, new Intent(), R.id.login_web_view);
        // DpDownloadActivity's search.
        opens(DpLoadingActivity.class, new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("search", "someone"), R.id.search_user_list);
        // DpViewerActivity's login dialog.
        opens(DpLoginActivity.class, new Intent().putExtra("LogIn", true), R.id.dp_login_web_view);
        // No caller starts it; it takes the viewer's user. Android creates Picasso's provider at the start.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        opens(DpLowQualityActivity.class, new Intent().putExtra("user", "{\"pk\":\"1\",\"username\":\"someone\",\"profile_pic_url\":\"https://example.com/p.jpg\"}"), R.id.dp_quality_message_text);
    }
}
