/*
 * Serves pager pages straight from a list of fragments: the count is the list's size and page i is
 * the fragment at index i, with the list kept by reference rather than copied.
 */
package app.clicks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public final List fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager, ArrayList fragments) {
        super(fragmentManager, 0);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
