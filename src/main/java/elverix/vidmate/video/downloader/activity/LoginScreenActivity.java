/*
 * Every step runs as a LoginScreenRunnable posted to one main-thread handler: the first page load,
 * a cookie check after each finished page, and the final finish. The check reads the facebook.com
 * cookie string, and as soon as a non-empty c_user value appears it stores the session and posts
 * the finish. Until then, each new page just repeats the check.
 */
package elverix.vidmate.video.downloader.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.ProgressWebBinding;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.UserSessionStore;

/**
 * Facebook login in a WebView. After each page load the facebook.com cookies are checked; once
 * they hold c_user the session is stored (UserSessionStore "login" and "c_user", "ps" FbCOOKIES_Id)
 * and the screen finishes with RESULT_OK for the caller's request 100.
 */
public class LoginScreenActivity extends AppCompatActivity {
    public static final String LOGIN_URL = "https://m.facebook.com/login/";
    /**
     * Cookies are read for this domain, not for the login page's address, so cookies set on the
     * mobile subdomain for the whole domain are included.
     */
    public static final String COOKIE_URL = "https://facebook.com";

    ProgressWebBinding binding;
    UserSessionStore session;
    /**
     * Bound to the main looper so the posted steps touch the WebView and the views on the UI
     * thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ProgressWebBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login_screen, null, false, null);
        setContentView(binding.getRoot());
        session = new UserSessionStore(this);
        CookieManager.getInstance().setAcceptCookie(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
                // Runs after every finished page, so the check repeats as the login goes through
                // its redirects.
                handler.post(new LoginScreenRunnable(LoginScreenActivity.this, 1));
            }
        });
        handler.post(new LoginScreenRunnable(this, 0));
    }

    public static void runDelayedStart(LoginScreenActivity activity) {
        // The progress bar stays visible until the first page finishes.
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.binding.webView.loadUrl(LOGIN_URL);
    }

    /** Stores the session once the cookies name the logged-in user. */
    public static void runDelayedCheck(LoginScreenActivity activity) {
        String cookies = CookieManager.getInstance().getCookie(COOKIE_URL);
        if (cookies == null) {
            return;
        }
        for (String cookie : cookies.split(";")) {
            // Splitting with a limit of 2 keeps any "=" inside the value; for "c_user=123; xs=a=b"
            // the parts are ("c_user","123") and ("xs","a=b").
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("c_user") && !pair[1].isEmpty()) {
                activity.session.putPref("c_user", pair[1]);
                activity.session.putPref("login", "true");
                // commit writes the whole cookie string synchronously, so it is saved before the
                // screen finishes.
                activity.getSharedPreferences("ps", MODE_PRIVATE).edit().putString("FbCOOKIES_Id", cookies).commit();
                // The result is set before the finish is posted, so the caller receives RESULT_OK.
                activity.setResult(RESULT_OK);
                activity.handler.post(new LoginScreenRunnable(activity, 2));
                return;
            }
        }
    }

    public static void runDelayedFinish(LoginScreenActivity activity) {
        activity.finish();
    }
}
