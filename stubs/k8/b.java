// Stand-in for dotsindicator's internal ViewPager listener (ViewPagerAttacher's anonymous class): forwards scrolls to the helper.
package k8;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

/**
 * Only scrolls reach the helper, with the pixel offset dropped.
 */
public class b implements ViewPager.OnPageChangeListener {
    private final OnPageChangeListenerHelper helper;

    public b(OnPageChangeListenerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        helper.onPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
