/*
 * Abstract binding for a layout that combines a frame, two images, a progress bar, a TabLayout, a
 * divider view and a ViewPager2. Each view is held in a public final field set once in the
 * constructor, and NO_ID is fixed at 0 by the static block.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTabsBinding extends ViewDataBinding {
   public static final int NO_ID;
   public final View divider;
   public final FrameLayout frame;
   public final AppCompatImageView imageFirst;
   public final AppCompatImageView imageSecond;
   public final ProgressBar progressBar;
   public final ViewPager2 pager;
   public final TabLayout tabs;

   static {
      NO_ID = 0;
   }

   /**
    * divider is typed as a plain View, so any view can be passed there; the 0 registers no
    * observable local fields with ViewDataBinding.
    */
   public ProgressTabsBinding(Object bindingComponent, View root, FrameLayout frame, AppCompatImageView imageFirst, AppCompatImageView imageSecond, ProgressBar progressBar, TabLayout tabs, View divider, ViewPager2 pager) {
      super(bindingComponent, root, 0);
      this.frame = frame;
      this.imageFirst = imageFirst;
      this.imageSecond = imageSecond;
      this.progressBar = progressBar;
      this.tabs = tabs;
      this.divider = divider;
      this.pager = pager;
   }
}
