/*
 * Wraps one RecyclerView row view; the constructor leaves the public ListItemInfoBinding field
 * null, so whoever creates the holder must set it.
 */
package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemInfoBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public ListItemInfoBinding binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
