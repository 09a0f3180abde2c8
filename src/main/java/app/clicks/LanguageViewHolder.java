/*
 * Holds a language row view; LanguageAdapter.onCreateViewHolder sets its CircleProfileBaseBinding
 * right after construction.
 */
package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CircleProfileBaseBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public CircleProfileBaseBinding binding;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
