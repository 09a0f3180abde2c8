/*
 * Builds each cell in code as a centered TextView, fills it with a Hashtag_Model.Data name, and
 * forwards each tap with that name and the tapped view. The items list is kept as passed in, so
 * later changes to it show up only after a notify call.
 */
package elverix.vidmate.video.downloader.recycler_adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import elverix.vidmate.video.downloader.model.Hashtag_Model;

/**
 * The grid of hashtag categories: one cell per category name. A tap tells the listener the name
 * of the category picked.
 */
public final class HashTagListAdapter extends RecyclerView.Adapter<HashTagListAdapter.CategoryHolder> {
    public final Context context;
    public final ArrayList<Hashtag_Model.Data> items;
    /**
     * Called on every tap without a null check, so the constructor must be given a non-null
     * listener.
     */
    public final OnListSelectedListener listener;

    /** Told the name of the hashtag category the user tapped. */
    public interface OnListSelectedListener {
        void onListSelected(String selectedText, View view);
    }

    public HashTagListAdapter(Context context, ArrayList<Hashtag_Model.Data> items, OnListSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 12 dp to pixels from the context's density; for example, 12 × 1.5 gives 18 px
        // of padding.
        int padding = (int) (12 * this.context.getResources().getDisplayMetrics().density);
        TextView name = new TextView(this.context);
        name.setGravity(Gravity.CENTER);
        name.setPadding(padding, padding, padding, padding);
        return new CategoryHolder(name);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        // The name is read at bind time, so the click reports the name shown in the cell, not
        // whatever sits at that position later.
        String name = this.items.get(position).getName();
        holder.name.setText(name);
        holder.itemView.setOnClickListener(view -> this.listener.onListSelected(name, view));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** One category cell. */
    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding can set the text without casting itemView again.
         */
        public final TextView name;

        public CategoryHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
