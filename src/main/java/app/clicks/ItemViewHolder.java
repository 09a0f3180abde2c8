/*
 * Holds a row view; its CircleTextBaseBinding field stays null until it is assigned after
 * construction.
 */
package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CircleTextBaseBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public CircleTextBaseBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
