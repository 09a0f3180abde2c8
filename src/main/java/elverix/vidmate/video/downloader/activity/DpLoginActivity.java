package elverix.vidmate.video.downloader.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import elverix.vidmate.video.downloader.R;

/**
 * The DP viewer's Instagram login: shows Instagram's login page and, once the session cookie is
 * there, keeps the cookies in the default preferences under "pull" and returns. With the "LogIn"
 * extra set, the old cookies are cleared first so a fresh login is asked for.
 */
public class DpLoginActivity extends AppCompatActivity {
    public static final String LOGIN_URL = "https://www.instagram.com/accounts/login/";

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_login);
        if (getIntent().getBooleanExtra("LogIn", false)) {
            CookieManager.getInstance().removeAllCookies(new DpLoginValueCallback());
        }
        this.webView = findViewById(R.id.dp_login_web_view);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                checkLogin(url);
            }
        });
        this.webView.loadUrl(LOGIN_URL);
    }

    public void checkLogin(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null && cookies.contains("sessionid=")) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("pull", cookies).apply();
            setResult(RESULT_OK);
            finish();
        }
    }

    /** Whether the old cookies were removed does not matter: the login page asks again anyway. */
    public static void ignoreResult(Boolean removed) {
    }
}
