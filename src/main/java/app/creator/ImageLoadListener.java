/*
 * Glide listener that toggles a row's progress bar as the image request finishes, choosing the
 * holder type from kind. Kind 0 means a CreatorImageHolder; every other value means a
 * CreatorVideoHolder.
 */
package app.creator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {

    /**
     * Picks which holder cast is used; a mismatched holder throws ClassCastException.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ImageLoadListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource){
        switch (this.kind) {
            case 0 -> {
                ((CreatorImageHolder) holder)
                        .binding
                        .progressBar
                        .setVisibility(View.GONE);
            }
            default -> {
                ((CreatorVideoHolder) holder)
                        .binding
                        .progressBar
                        .setVisibility(View.GONE);
            }
        }
        // Returning false lets Glide go on and put the resource into the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 0 -> {
                ((CreatorImageHolder) holder)
                        .binding
                        .progressBar
                        .setVisibility(View.VISIBLE);
            }
            default -> {
                ((CreatorVideoHolder) holder)
                        .binding
                        .progressBar
                        .setVisibility(View.VISIBLE);
            }
        }
        // False leaves error handling, such as any error drawable, to Glide.
        return false;
    }
}
