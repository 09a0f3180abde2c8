/*
 * Holds a progress bar and a web view for a data binding, stored after ViewDataBinding is given
 * the root and component.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public abstract class ProgressWebBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fixed at 0 observed fields.
     */
    public static final int bindingIndex;

    public final ProgressBar progressBar;

    public final WebView webView;

    static {
        bindingIndex = 0;
    }

    public ProgressWebBaseBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
            WebView webView
    ) {
        super(_bindingComponent, _root, bindingIndex);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
