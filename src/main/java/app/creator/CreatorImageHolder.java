/*
 * Image row holder whose binding gives the adapter and load listener the row's views.
 */
package app.creator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressIconBinding;

public final class CreatorImageHolder extends RecyclerView.ViewHolder {

    public CreatorImageHolder(View view) {
        super(view);
    }

    public ProgressIconBinding binding;
}
