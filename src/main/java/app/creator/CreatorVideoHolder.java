/*
 * Video row holder whose binding exposes the progress bar used by ImageLoadListener.
 */
package app.creator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MaskedImageBinding;

public final class CreatorVideoHolder extends RecyclerView.ViewHolder {

    public CreatorVideoHolder(View view) {
        super(view);
    }

    public MaskedImageBinding binding;
}
