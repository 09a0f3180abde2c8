package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingBase;

/**
 * Shared fields of the info layout: one icon and four text views, all final and set only in the
 * constructor.
 */
public abstract class BaseInfoBinding extends BindingBase {
   public static final int LAYOUT_VERSION = 0;
   public final AppCompatImageView icon;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView detailText;
   public final AppCompatTextView footerText;

   /**
    * The four text views share one type, so passing two in swapped order compiles but binds the
    * wrong views.
    */
   public BaseInfoBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView footerText) {
      super(root, 0, bindingComponent);
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
      this.footerText = footerText;
   }
}
