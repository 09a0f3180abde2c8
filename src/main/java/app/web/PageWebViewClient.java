package app.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import elverix.vidmate.video.downloader.fragment.WebViewFragment;

/**
 * Keeps the home screen's web panel on its own WebView and shows its loading bar while a page
 * loads. Kind 3 is the only kind built.
 */
public final class PageWebViewClient extends WebViewClient {
    public final int kind;
    public final WebViewFragment fragment;

    public PageWebViewClient(int kind, WebViewFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (this.fragment.progressBar != null) {
            this.fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.fragment.progressBar != null) {
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
