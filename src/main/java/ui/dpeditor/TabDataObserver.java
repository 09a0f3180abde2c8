/*
 * Androidx Observer for Activity_DP_ScrollableTabs that turns loaded data into tabs or an
 * empty-state view. With action 0 the value is a list of categories. An empty list hides the
 * progress bar and shows imageSecond. A non-empty list hides both and feeds the list to a new
 * CategoryPagerAdapter on the pager, whose tabs TabLayoutMediator links up. Any other action casts
 * the value to String and shows the same empty state.
 */
package ui.dpeditor;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.binding.ProgressTabsBinding;
import app.creator.CategoryPagerAdapter;

import handlers.ItemClickListener;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import elverix.vidmate.video.downloader.dpcreater.Activity_DP_ScrollableTabs;

public final class TabDataObserver implements Observer {
    public final int action;
    public final Activity_DP_ScrollableTabs tabs;

    public TabDataObserver(Activity_DP_ScrollableTabs tabs,int action) {
        this.action = action;
        this.tabs = tabs;
    }

    @Override
    public void onChanged(Object o) {
        switch (action) {


            default:
                String str = (String) o;
                tabs.binding.progressBar.setVisibility(View.GONE);
                tabs.binding.imageSecond.setVisibility(View.VISIBLE);
                break;

            case 0:
                List list = (List) o;
                int DEFAULT_VALUE = Activity_DP_ScrollableTabs.DEFAULT_VALUE;
                boolean isEmpty = list.isEmpty();
                if (isEmpty) {
                    tabs.binding.progressBar.setVisibility(View.GONE);
                    tabs.binding.imageSecond.setVisibility(View.VISIBLE);
                    return;
                } else {
                    tabs.binding.progressBar.setVisibility(View.GONE);
                    tabs.binding.imageSecond.setVisibility(View.GONE);
                    FragmentManager supportFragmentManager = tabs.getSupportFragmentManager();
                    Lifecycle lifecycle = tabs.getLifecycle();
                    CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(supportFragmentManager, lifecycle);
                    pagerAdapter.categories = list;
                    tabs.binding.pager.setAdapter(pagerAdapter);
                    // ViewPager2 rejects limits below 1 apart from its default marker, so a single
                    // category still gets 1; five categories give a limit of 4, which keeps every
                    // other page alive.
                    tabs.binding.pager.setOffscreenPageLimit(list.size() > 1 ? list.size() - 1 : 1);
                    ProgressTabsBinding binding = tabs.binding;
                    // attach() builds the tabs from the pager's adapter, so the adapter has to be
                    // set first; ItemClickListener(14, list) configures each tab from the same
                    // list.
                    new TabLayoutMediator(binding.tabs, binding.pager, new ItemClickListener(14, list)).attach();
                }
                return;
        }


    }
}
