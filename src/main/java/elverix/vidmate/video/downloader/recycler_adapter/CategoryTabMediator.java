package elverix.vidmate.video.downloader.recycler_adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Keeps a TabLayout (one tab per category) and a RecyclerView of all categories' items in step:
 * choosing a tab scrolls the list to that category's first item, and dragging the list selects the
 * tab of the category at the top. offsets holds each category's first item index plus the total
 * at the end. The caller adds scrollListener and tabListener once and sets attached.
 */
public final class CategoryTabMediator {
    public enum Source {
        NONE, TAB, LIST
    }

    /** Who moves the list right now, and the list's last scroll state. */
    public static final class SyncState {
        public Source source = Source.NONE;
        public int scrollState;

        public void setScrollState(int scrollState) {
            this.scrollState = scrollState;
        }
    }

    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    public final List<Integer> offsets;
    public final SyncState state = new SyncState();
    public boolean attached;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                state.source = Source.LIST;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                state.source = Source.NONE;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (state.source != Source.LIST || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                return;
            }
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int category = 0;
            while (category + 1 < offsets.size() - 1 && offsets.get(category + 1) <= first) {
                category++;
            }
            TabLayout.Tab tab = tabLayout.getTabAt(category);
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }
    };

    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (state.source == Source.LIST || tab.getPosition() >= offsets.size()) {
                return;
            }
            state.source = Source.TAB;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(offsets.get(tab.getPosition()), 0);
            }
            state.source = Source.NONE;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            onTabSelected(tab);
        }
    };

    public CategoryTabMediator(TabLayout tabLayout, RecyclerView recyclerView, List<Integer> offsets,
            TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.offsets = offsets;
        tabLayout.removeAllTabs();
        for (int i = 0; i < offsets.size() - 1; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
    }
}
