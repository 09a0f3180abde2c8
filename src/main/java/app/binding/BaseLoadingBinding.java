/*
 * Holds a loading screen's views as public final fields: an image, a retry button, a SpinKitView
 * spinner and a message text. Subclasses find these views and pass them in; the constructor stores
 * them once and registers no observed fields, so nothing here updates on its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLoadingBinding extends ViewDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final AppCompatImageView icon;
   public final Button retryButton;
   public final SpinKitView loadingView;
   public final AppCompatTextView messageText;

   public BaseLoadingBinding(Object bindingComponent, View root, AppCompatImageView icon, Button retryButton, SpinKitView loadingView, AppCompatTextView messageText) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.retryButton = retryButton;
      this.loadingView = loadingView;
      this.messageText = messageText;
   }
}
