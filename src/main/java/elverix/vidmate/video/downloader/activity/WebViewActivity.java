/*
 * Shows one web page with a title from the launching intent, pull-to-refresh that reloads it, and
 * back navigation that walks the page history before closing. The page client's finished callback
 * stops the refresh spinner, so a pull-started reload ends its spinner once the page is done. The
 * back arrow and the system back key both go through the back-press dispatcher, so they share one
 * rule: step back in history while possible, otherwise finish.
 */
package elverix.vidmate.video.downloader.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.WebViewBinding;
import elverix.vidmate.video.downloader.R;
import logging.AppLogger;

/**
 * Shows one web page (extra "URL") under a title (extra "Title"); pull to reload, back goes back in
 * the page history before closing.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * Set in onCreate; the static helpers below reach the WebView only through this field.
     */
    WebViewBinding webViewBinding;
    /**
     * Kept as a field so both the page client and runDeferredAction can stop its spinner.
     */
    SwipeRefreshLayout swipeReload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, because it installs the view tree those
        // lookups search.
        webViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        AppLogger.logEvent("WebViewActivity", "WebViewActivity");

        ((TextView) findViewById(R.id.webview_tv3)).setText(getIntent().getStringExtra("Title"));
        findViewById(R.id.back_btn).setOnClickListener(new ActivityClickDispatcher(this, 5));
        swipeReload = findViewById(R.id.swipe_reload);
        swipeReload.setOnRefreshListener(new TrayCallback(4, this));

        WebView webView = webViewBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every load, reloads included, so a spinner started by pulling stops
                // here even if nothing else stops it.
                swipeReload.setRefreshing(false);
            }
        });
        // Registered with the activity as lifecycle owner and enabled from the start, so it takes
        // every back press for as long as the activity lives.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webViewBinding.webView.canGoBack()) {
                    webViewBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // Loaded last, after the client and back handler are in place, so the first page's finish
        // already reaches onPageFinished.
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    /** The back arrow. */
    public static void dispatchClick(WebViewActivity activity, View view) {
        // Goes through the dispatcher rather than calling finish, so the arrow also steps back in
        // page history first.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /** Ends the pull-to-refresh spinner once the page has been asked to reload. */
    public static void runDeferredAction(WebViewActivity activity) {
        activity.swipeReload.setRefreshing(false);
    }

    /** Pull to refresh. */
    public static void reloadPage(WebViewActivity activity) {
        activity.webViewBinding.webView.reload();
    }
}
