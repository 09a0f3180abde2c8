/*
 * Holds references to a pager header layout: a frame, three text views and a ViewPager. A subclass
 * passes them in once. The constructor takes the view first and the component last, then assigns
 * each field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatTextView titleText;
    public final FrameLayout frameLayout;
    public final AppCompatTextView subtitleText;
    public final ViewPager viewPager;
    public final AppCompatTextView countText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order is frame, title, subtitle, count text and pager, which differs from the
     * field order. A subclass must follow this parameter order.
     */
    public ViewPagerHeaderBinding(View view, FrameLayout frameLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ViewPager viewPager2, Object obj) {
        // No local fields are observed.
        super(obj, view, 0);
        this.titleText = appCompatTextView;
        this.frameLayout = frameLayout2;
        this.subtitleText = appCompatTextView2;
        this.viewPager = viewPager2;
        this.countText = appCompatTextView3;
    }
}
