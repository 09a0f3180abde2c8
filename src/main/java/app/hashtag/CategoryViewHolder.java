/*
 * Wraps a RelativeTextBaseBinding so a RecyclerView adapter can recycle rows, using the binding's
 * root view as each item view.
 */
package app.hashtag;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RelativeTextBaseBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final RelativeTextBaseBinding binding;

    public CategoryViewHolder(RelativeTextBaseBinding relativeTextBaseBinding) {
        super(relativeTextBaseBinding.getRoot());
        this.binding = relativeTextBaseBinding;
    }
}
