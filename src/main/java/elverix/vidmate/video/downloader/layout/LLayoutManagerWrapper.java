package elverix.vidmate.video.downloader.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.X_2;

/**
 * Wraps LinearLayoutManager so that an IndexOutOfBoundsException from the superclass's c0 pass is
 * swallowed instead of escaping to the caller.
 */
public class LLayoutManagerWrapper extends LinearLayoutManager {
    public LLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LLayoutManagerWrapper(int orientation) {
        super(orientation);
    }


    @Override
    public final boolean C0() {
        return false;
    }

    @Override
    public final void c0(S_2 recycler, X_2 state) {
        // Only IndexOutOfBoundsException is caught. When it is thrown, the rest of that super.c0
        // call is skipped, and every other exception still propagates.
        try {
            super.c0(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Layout errors from stale adapter positions are ignored
        }
    }

}
