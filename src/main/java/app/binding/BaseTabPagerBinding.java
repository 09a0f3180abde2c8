/*
 * Holds a tabbed pager layout's title, subtitle and footer texts, a FrameLayout container and a
 * ViewPager as public final fields, set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final AppCompatTextView titleText;
   public final FrameLayout container;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView footerText;
   public final ViewPager pager;

   /**
    * Unlike the sibling bindings, root comes first and bindingComponent last here, so callers must
    * follow this order.
    */
   public BaseTabPagerBinding(View root, FrameLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText, ViewPager pager, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.container = container;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
      this.pager = pager;
   }
}
