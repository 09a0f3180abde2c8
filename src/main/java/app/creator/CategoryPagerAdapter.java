/*
 * Builds one pager page per category, turning the category at each position into a new
 * CategoryFragment that carries that category's id. The categories list is read on every call, so
 * it must be set before the pager asks for pages.
 */
package app.creator;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.fragment.CategoryFragment;

import elverix.vidmate.video.downloader.model.DpCreatorCategory;

public final class CategoryPagerAdapter extends FragmentStateAdapter {

    /**
     * Must be assigned before the pager queries it, because getItemCount and createFragment dereference it
     * without a null check.
     */
    public List categories;

    public CategoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Casts the element to DpCreatorCategory, so the list may hold only those. The id travels in
     * the fragment's arguments under "category", which lets the fragment be rebuilt later from
     * that id; position 2 gets the id of categories.get(2).
     */
    @Override
    public final Fragment createFragment(int position) {
        final String category = ((DpCreatorCategory) this.categories.get(position)).getId();
        final Fragment fragment = new CategoryFragment();
        final Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

}
