package elverix.vidmate.video.downloader.recycler_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows an EmptyAdapter list's empty view, and hides the list, while its adapter is missing or has
 * no items; the other way round otherwise.
 */
public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    public final EmptyAdapter list;

    public EmptyViewObserver(EmptyAdapter list) {
        this.list = list;
    }

    public void checkIfEmpty() {
        RecyclerView.Adapter<?> adapter = this.list.getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        if (this.list.emptyView != null) {
            this.list.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        this.list.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onChanged() {
        checkIfEmpty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        checkIfEmpty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        checkIfEmpty();
    }
}
