package elverix.vidmate.video.downloader.activity;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ActivityLoginInstaBinding;
import prefs.ConnectionChecker;

import elverix.vidmate.video.downloader.R;

/**
 * Instagram login in a web view. Once the page's cookies hold ds_user_id and sessionid, the session
 * is stored in ConnectionChecker and the screen finishes with RESULT_OK. Pulling down reloads the
 * login page.
 */
public class InstaLoginActivity extends AppCompatActivity {
    ActivityLoginInstaBinding binding;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ActivityLoginInstaBinding) DataBindingUtil.setContentView(this, R.layout.activity_login_insta);
        swipeRefreshLayout = findViewById(R.id.swipe_reload);
        swipeRefreshLayout.setOnRefreshListener(new TrayCallback(5, this));
        LoadingView();
    }

    public void LoadingView() {
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                swipeRefreshLayout.setRefreshing(false);
                saveSession(CookieManager.getInstance().getCookie(url));
            }
        });
        webView.loadUrl("https://www.instagram.com/accounts/login/");
    }

    /** Stores the session once both ids are in the cookies, then returns to the caller. */
    void saveSession(String cookies) {
        String userId = getCookie(cookies, "ds_user_id");
        String sessionId = getCookie(cookies, "sessionid");
        if (userId == null || sessionId == null) {
            return;
        }
        ConnectionChecker session = ConnectionChecker.getInstance(this);
        session.putString("Cookies", cookies);
        session.putString("csrf", getCookie(cookies, "csrftoken") == null ? "" : getCookie(cookies, "csrftoken"));
        session.putString("user_id", userId);
        session.putString("session_id", sessionId);
        session.setLoggedIn(true);
        setResult(RESULT_OK);
        finish();
    }

    /** The value of one cookie in a "name=value; name2=value2" header, or null when absent or empty. */
    static String getCookie(String cookies, String name) {
        if (cookies == null) {
            return null;
        }
        for (String part : cookies.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name) && !pair[1].isEmpty()) {
                return pair[1];
            }
        }
        return null;
    }
}
