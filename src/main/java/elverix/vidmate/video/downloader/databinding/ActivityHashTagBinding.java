/*
 * Resolves the three views of layout activity_hash_tag once at construction and exposes them as
 * fields. inflate creates the tree without a parent, and callers take getRoot() to show it.
 */
package elverix.vidmate.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import elverix.vidmate.video.downloader.R;

/**
 * The views of layout activity_hash_tag (the legacy hashtag category grid): back button, the
 * pull-to-refresh frame and the category grid inside it.
 */
public final class ActivityHashTagBinding implements ViewBinding {
    private final View rootView;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeReload;

    private ActivityHashTagBinding(View rootView) {
        this.rootView = rootView;
        // The layout ids (btn_back, recyclerView, swipe_reload) differ in form from the field
        // names, so renaming an id in the layout needs the matching change here.
        this.backButton = rootView.findViewById(R.id.btn_back);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.swipeReload = rootView.findViewById(R.id.swipe_reload);
    }

    public static ActivityHashTagBinding inflate(LayoutInflater inflater) {
        return new ActivityHashTagBinding(inflater.inflate(R.layout.activity_hash_tag, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
