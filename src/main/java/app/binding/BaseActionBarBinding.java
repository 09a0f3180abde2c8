/*
 * Holds the views of an action-bar style layout as public final fields: a FrameLayout container, a
 * LinearLayout row and five image views. Subclasses find the views and pass them to the
 * constructor, which stores each one once; the class itself binds nothing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseActionBarBinding extends ViewDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final FrameLayout container;
   public final LinearLayout actionLayout;
   public final AppCompatImageView firstIcon;
   public final AppCompatImageView secondIcon;
   public final AppCompatImageView thirdIcon;
   public final AppCompatImageView fourthIcon;
   public final AppCompatImageView fifthIcon;

   public BaseActionBarBinding(Object bindingComponent, View root, FrameLayout container, LinearLayout actionLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon) {
      // The 0 passed to ViewDataBinding means this layout registers no observable local fields to
      // watch.
      super(bindingComponent, root, 0);
      this.container = container;
      this.actionLayout = actionLayout;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.fourthIcon = fourthIcon;
      this.fifthIcon = fifthIcon;
   }
}
