/*
 * Shows a web page whose URL comes from the "view_web" argument. Without arguments the views are
 * never bound, and webView and progressBar stay null. With arguments but no URL, the WebView is
 * configured but loads nothing.
 */
package elverix.vidmate.video.downloader.fragment;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.web.PageWebViewClient;

import elverix.vidmate.video.downloader.R;

public class WebViewFragment extends Fragment {
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_web_view, viewGroup, false);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            String str = bundle.getString("view_web");
            this.webView = (WebView) inflate.findViewById(R.id.web_view);
            this.progressBar = (ProgressBar) inflate.findViewById(R.id.loading_view);
            // JavaScript and DOM storage are on, and scripts may open windows. Cross-origin access
            // from file URLs is off. Page events go to PageWebViewClient(3, this), and chrome
            // events go to a plain WebChromeClient.
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
            this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.setWebViewClient(new PageWebViewClient(3, this));
            this.webView.setWebChromeClient(new WebChromeClient());
            if (str != null) {
                this.webView.loadUrl(str);
            }
        }
        return inflate;
    }
}
