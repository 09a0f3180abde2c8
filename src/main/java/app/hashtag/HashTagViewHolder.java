/*
 * Row holder for hashtag items; binding starts null and must be assigned before any bind reads it.
 */
package app.hashtag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HashTagItemBinding;

public final class HashTagViewHolder extends RecyclerView.ViewHolder {
    public HashTagItemBinding binding;

    public HashTagViewHolder(View view) {
        super(view);
    }
}
