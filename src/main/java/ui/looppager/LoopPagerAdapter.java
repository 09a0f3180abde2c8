/*
 * Makes a wrapped PagerAdapter appear endless by reporting many copies of its pages.
 * Position-based calls map the virtual position back with a modulo of the delegate's count, and
 * every other call is forwarded unchanged. The public delegate field must be set before the pager
 * uses this adapter.
 */
package ui.looppager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public final class LoopPagerAdapter extends PagerAdapter {

    public PagerAdapter delegate;
    /**
     * Any exception from the delegate, including one from a null delegate, yields 0, which the
     * other methods treat as empty.
     */
    public final int getRealCount() {
        int count = 0;
        try {
            int realCount = delegate.getCount();
            return realCount;
        } catch (Exception localException) {
            return count;
        }
    }

    public final int toRealPosition(final int n) {
        int position;
        // With 3 real pages, position 7 maps to 7 % 3 = 1; an empty delegate maps every position
        // to 0.
        if (this.getRealCount() > 0) {
            position = n % this.getRealCount();
        } else {
            position = 0;
        }
        return position;
    }

    @Override
    public int getCount() {
        // A large virtual page count lets the pager appear to loop endlessly.
        int retVal;
        // For example, 3 real pages give 3 * 32400 = 97200 virtual pages; an empty delegate gives
        // 0, so the pager shows nothing.
        if (this.getRealCount() < 1) {
            retVal = 0;
        } else {
            retVal = this.getRealCount() * 32400;
        }
        return retVal;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.delegate.getPageTitle(this.toRealPosition(position));
    }

    @Override
    public void setPrimaryItem(final ViewGroup viewGroup, final int n, final Object o) {
        this.delegate.setPrimaryItem(viewGroup, this.toRealPosition(n), o);
    }

    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int n) {
        int position = 0;
        int count = this.getRealCount();
        if (count >= 1)
            position = this.toRealPosition(n);
        return this.delegate.instantiateItem(viewGroup, position);
    }

    @Override
    public void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
        int realPosition = 0;
        int count = this.getRealCount();
        if (count >= 1)
            realPosition = this.toRealPosition(n);
        this.delegate.destroyItem(viewGroup, realPosition, o);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        // Page objects come straight from the delegate, so the delegate alone decides which view
        // belongs to which object.
        return this.delegate.isViewFromObject(view, o);
    }

    @Override
    public void finishUpdate(final ViewGroup viewGroup) {
        this.delegate.finishUpdate(viewGroup);
    }

    @Override
    public float getPageWidth(final int n) {
        return this.delegate.getPageWidth(this.toRealPosition(n));
    }

    @Override
    public int getItemPosition(final Object o) {
        // POSITION_NONE: every page is recreated on a data change.
        return -2;
    }

    @Override
    public void registerDataSetObserver(final DataSetObserver dataSetObserver) {
        // Observers are registered on the delegate itself, so calling notifyDataSetChanged on the
        // delegate reaches the pager directly.
        this.delegate.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(final DataSetObserver dataSetObserver) {
        this.delegate.unregisterDataSetObserver(dataSetObserver);
    }

    @Override
    public void restoreState(final Parcelable parcelable, final ClassLoader classLoader) {
        // Saved state belongs to the delegate and is passed through as is.
        this.delegate.restoreState(parcelable, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return this.delegate.saveState();
    }

    @Override
    public void startUpdate(final ViewGroup viewGroup) {
        this.delegate.startUpdate(viewGroup);
    }
}
