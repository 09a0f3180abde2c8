/*
 * Row holder that keeps the row's binding so code can reach its views without lookups.
 */
package app.creator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundedRowBinding;

public final class CreatorCategoryHolder extends RecyclerView.ViewHolder {

    public CreatorCategoryHolder(View itemView) {
        super(itemView);
    }

    public RoundedRowBinding binding;
}
