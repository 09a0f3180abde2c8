/*
 * Holds a progress layout's title text, image and ProgressBar as public final fields, assigned
 * once in the constructor. The 0 passed to ViewDataBinding registers no observed fields, so the
 * fields are plain view references for callers to drive.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final AppCompatTextView titleText;
   public final AppCompatImageView icon;
   public final ProgressBar progressBar;

   public BaseProgressBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView icon, ProgressBar progressBar) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.icon = icon;
      this.progressBar = progressBar;
   }
}
