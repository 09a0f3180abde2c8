/*
 * Abstract binding for a layout with an icon, a TabLayout and a ViewPager2, kept as public final
 * fields set once in the constructor. No observable local fields are registered, and NO_ID is 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabsPagerBinding extends ViewDataBinding {
   public static final int NO_ID;
   public final AppCompatImageView icon;
   public final ViewPager2 pager;
   public final TabLayout tabs;

   static {
      NO_ID = 0;
   }

   public TabsPagerBinding(Object bindingComponent, View root, AppCompatImageView icon, TabLayout tabs, ViewPager2 pager) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.tabs = tabs;
      this.pager = pager;
   }
}
