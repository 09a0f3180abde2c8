/*
 * Creates a new FrameCategoryFragment for each page position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
package elverix.vidmate.video.downloader.recycler_adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import elverix.vidmate.video.downloader.fragment.FrameCategoryFragment;

/**
 * The pages of the older DP frame creator: one page of frames per category, titled with the
 * category's name.
 */
public final class FramePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count comes only from count. titles must therefore hold at least count entries, or
     * getPageTitle throws an index error.
     */
    public final int count;
    public final List<String> titles;

    public FramePagerAdapter(FragmentManager fragmentManager, int count, List<String> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return FrameCategoryFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
