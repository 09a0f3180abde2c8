package app.creator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * kind chooses the holder type: 0 means CreatorImageHolder and any other value means
 * CreatorVideoHolder. A mismatch throws ClassCastException.
 */
public final class ImageLoadListener implements R1.e_2 {

    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ImageLoadListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Hides the holder's progress bar; none of the arguments are read.
     */
    @Override
    public final void a(Object resource, Object model, S1.c_2 target, int dataSource){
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
    }

    /**
     * Shows the holder's progress bar again; target is not read.
     */
    @Override
    public final void b(S1.c_2 target) {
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
    }
}
