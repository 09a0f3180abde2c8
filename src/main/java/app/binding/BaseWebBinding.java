package app.binding;

import android.view.View;
import android.webkit.WebView;

import databinding.BindingBase;

/**
 * Holds a single WebView, stored as passed, including null.
 */
public abstract class BaseWebBinding extends BindingBase {
   public static final int LAYOUT_VERSION = 0;
   public final WebView webView;

   public BaseWebBinding(Object bindingComponent, View root, WebView webView) {
      super(root, 0, bindingComponent);
      this.webView = webView;
   }
}
