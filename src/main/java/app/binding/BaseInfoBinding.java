/*
 * Holds an info layout's views, one image and four text views, as public final fields set once by
 * the constructor. Subclasses supply the views in parameter order, and the class keeps no other
 * state.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInfoBinding extends ViewDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final AppCompatImageView icon;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView detailText;
   public final AppCompatTextView footerText;

   public BaseInfoBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView footerText) {
      // No observed local fields, so updates only come from explicit rebinds.
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
      this.footerText = footerText;
   }
}
