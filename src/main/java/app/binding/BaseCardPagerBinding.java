/*
 * Holds the views of a card with a page slider as public final fields: two images, title, subtitle
 * and footer texts, a ViewPager and a FrameLayout container. Subclasses locate the views and hand
 * them in through the constructor, which assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardPagerBinding extends ViewDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final AppCompatImageView icon;
   public final AppCompatImageView closeIcon;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final ViewPager pager;
   public final FrameLayout container;
   public final AppCompatTextView footerText;

   public BaseCardPagerBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatImageView closeIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, ViewPager pager, FrameLayout container, AppCompatTextView footerText) {
      // Zero local fields: nothing in this layout is observed, so no field change can trigger a
      // rebind.
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.closeIcon = closeIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.pager = pager;
      this.container = container;
      this.footerText = footerText;
   }
}
