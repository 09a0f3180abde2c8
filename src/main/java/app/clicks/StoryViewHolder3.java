/*
 * Holds a story row view; StoryAdapter.onCreateViewHolder sets its ListItemInfoBinding right after
 * construction.
 */
package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemInfoBinding;

public final class StoryViewHolder3 extends RecyclerView.ViewHolder {
    public ListItemInfoBinding binding;

    public StoryViewHolder3(View view) {
        super(view);
    }

}
