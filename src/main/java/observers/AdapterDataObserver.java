/*
 * When the list changes, this finds the list and empty view on the host fragment and shows or
 * hides that view. The fragment is held as Object and cast according to kind, so a kind paired
 * with the wrong fragment type throws ClassCastException in onChanged.
 */
package observers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.twitter.SavedMediaFragment;

import elverix.vidmate.video.downloader.fragment.DownloadListFragment;
import elverix.vidmate.video.downloader.fragment.InstaSaverFragment;
import elverix.vidmate.video.downloader.fragment.WhatsappStatusFragment;

/**
 * Keeps a saved-files tab's empty view in step with its list: shown when the list is empty,
 * hidden otherwise. The kind names the tab: 4 Twitter, 5 Facebook, 6 Instagram, 7 WhatsApp.
 */
public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object fragment;

    public AdapterDataObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Only whole-list change notifications reach this; the item-range callbacks keep the base
     * class's empty behaviour.
     */
    @Override
    public void onChanged() {
        List<?> list;
        View emptyView;
        // Any kind other than 4, 5 or 6 is treated as the WhatsApp fragment.
        switch (this.kind) {
            case 4:
                list = ((SavedMediaFragment) this.fragment).mediaList;
                emptyView = ((SavedMediaFragment) this.fragment).emptyView;
                break;
            case 5:
                list = ((DownloadListFragment) this.fragment).files;
                emptyView = ((DownloadListFragment) this.fragment).emptyView;
                break;
            case 6:
                list = ((InstaSaverFragment) this.fragment).files;
                emptyView = ((InstaSaverFragment) this.fragment).emptyLayout;
                break;
            default:
                list = ((WhatsappStatusFragment) this.fragment).statusFiles;
                emptyView = ((WhatsappStatusFragment) this.fragment).emptyLayout;
                break;
        }
        // A null empty view is skipped, and a null list counts as empty.
        if (emptyView != null) {
            emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
