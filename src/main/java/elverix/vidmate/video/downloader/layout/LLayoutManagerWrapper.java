package elverix.vidmate.video.downloader.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps LinearLayoutManager so that an IndexOutOfBoundsException from the superclass's onLayoutChildren pass is
 * swallowed instead of escaping to the caller.
 */
public class LLayoutManagerWrapper extends LinearLayoutManager {
    public LLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LLayoutManagerWrapper(int orientation) {
        super(null, orientation, false);
    }


    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught. When it is thrown, the rest of that super.onLayoutChildren
        // call is skipped, and every other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Layout errors from stale adapter positions are ignored
        }
    }

}
