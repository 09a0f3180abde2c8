package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single WebView, stored as passed, including null.
 */
public abstract class BaseWebBinding extends ViewDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final WebView webView;

   public BaseWebBinding(Object bindingComponent, View root, WebView webView) {
      super(bindingComponent, root, 0);
      this.webView = webView;
   }
}
