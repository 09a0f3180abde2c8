package handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import elverix.vidmate.video.downloader.model.DpCreatorCategory;

/**
 * Names the DP creator's tabs after the frame categories, one tab per category in list order.
 * Kind 14 is the only kind built.
 */
public final class ItemClickListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final List<?> categories;

    public ItemClickListener(int kind, List<?> categories) {
        this.kind = kind;
        this.categories = categories;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((DpCreatorCategory) this.categories.get(position)).getCategoryName());
    }
}
