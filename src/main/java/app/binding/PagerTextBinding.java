/*
 * Abstract binding for a layout with a frame, three title text views and a ViewPager, each kept in
 * a public final field set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

public abstract class PagerTextBinding extends ViewDataBinding {
   public final FrameLayout frame;
   public static final int NO_ID;
   public final ViewPager pager;
   public final AppCompatTextView titleFirst;
   public final AppCompatTextView titleSecond;
   public final AppCompatTextView titleThird;

   static {
      NO_ID = 0;
   }

   /**
    * Unlike the other bindings, bindingComponent comes last in this signature; it is moved to the
    * first position when forwarded to ViewDataBinding, and the 0 registers no observable fields.
    */
   public PagerTextBinding(View root, FrameLayout frame, AppCompatTextView titleFirst, AppCompatTextView titleSecond, AppCompatTextView titleThird, ViewPager pager, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleFirst = titleFirst;
      this.frame = frame;
      this.titleSecond = titleSecond;
      this.titleThird = titleThird;
      this.pager = pager;
   }
}
