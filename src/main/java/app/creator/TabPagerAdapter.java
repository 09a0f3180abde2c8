/*
 * Supplies three fixed tab pages, mapping positions 0, 1 and 2 to the first, second and third tab
 * fragments.
 */
package app.creator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.FirstTabFragment;
import app.fragment.SecondTabFragment;
import app.fragment.ThirdTabFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {


    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        final Fragment fragment =
                switch (position) {
                    case 0 -> new FirstTabFragment();
                    case 1 -> new SecondTabFragment();
                    case 2 -> new ThirdTabFragment();
                    // Any other position, such as 5 or -1, falls back to the first tab instead of
                    // failing.
                    default -> new FirstTabFragment();
                };
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Must stay in step with the cases handled in createFragment.
        return 3;
    }
}
