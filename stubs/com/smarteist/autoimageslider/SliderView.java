// Stand-in for AutoImageSlider's SliderView (unserved library): a pager that shows the slider adapter's pages.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private Enum<?> indicatorAnimation;

    public SliderView(Context context) {
        this(context, null);
    }

    /**
     * Slider attributes in attrs are not read here, unlike the library.
     */
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(T7.q_2 adapter) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                T7.p_2 holder = adapter.b(container);
                adapter.a(holder, position);
                container.addView(holder.itemView);
                return holder.itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    /**
     * Only stores the animation; unlike the library, no indicator is drawn with it.
     */
    public void setIndicatorAnimation(Z7.f_2 animation) {
        indicatorAnimation = animation;
    }

    public void setIndicatorAnimation(indicator.AnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setIndicatorAnimation(indicator.IndicatorStyle animation) {
        indicatorAnimation = animation;
    }
}
