/*
 * Holds a card-buttons binding, left null by the constructor until the creating code assigns it.
 */
package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardButtonsBaseBinding;

public final class GridViewHolder extends RecyclerView.ViewHolder {
    public CardButtonsBaseBinding binding;

    public GridViewHolder(View view) {
        super(view);
    }
}
