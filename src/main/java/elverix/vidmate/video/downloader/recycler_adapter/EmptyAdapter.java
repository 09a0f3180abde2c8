/*
 * RecyclerView subclass that keeps one observer, emptyObserver, registered on the current adapter
 * only, and runs its empty check each time the adapter is replaced.
 */
package elverix.vidmate.video.downloader.recycler_adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyAdapter extends RecyclerView
{
    public final EmptyViewObserver emptyObserver = new EmptyViewObserver(this);
    public View emptyView;
    private RecyclerView.Adapter observedAdapter;

    public EmptyAdapter(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute, so only attributeSet and the theme supply
        // attributes.
        super(context, attributeSet, 0);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Detaching from the previous adapter first keeps the shared observer off two adapters at
        // once, so an old adapter's changes can no longer trigger checks.
        if (this.observedAdapter != null) {
            this.observedAdapter.unregisterAdapterDataObserver(this.emptyObserver);
        }
        this.observedAdapter = adapter;
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.emptyObserver);
        }
        // refresh empty-view state for the new adapter
        this.emptyObserver.checkIfEmpty();
    }
}
