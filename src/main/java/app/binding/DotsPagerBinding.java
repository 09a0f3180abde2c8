/*
 * Holds direct references to the views of a paged layout: a pager, a dots indicator, a frame and a
 * title text. Callers can then reach them as fields instead of looking them up by id. A subclass
 * locates each view and passes it to the constructor, and the fields stay fixed from then on.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.ViewDataBinding;

public abstract class DotsPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final DotsIndicator dotsIndicator;
    public final FrameLayout frameLayout;
    public final AppCompatTextView titleText;
    public final ViewPager viewPager;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DotsPagerBinding(Object obj, View view, DotsIndicator dotsIndicator2, FrameLayout frameLayout2, AppCompatTextView appCompatTextView, ViewPager viewPager2) {
        // Passing zero local fields means this binding observes no data objects, so no change
        // notification can start a rebind.
        super(obj, view, 0);
        this.dotsIndicator = dotsIndicator2;
        this.frameLayout = frameLayout2;
        this.titleText = appCompatTextView;
        this.viewPager = viewPager2;
    }
}
