/*
 * Feeds a grid from a SubCategoryModel list. getView reuses a recycled two-text cell or builds a
 * new one, then writes the set's name and hashtags into it. A tap reports only the cell's
 * position, so the listener must look the set up in this same list.
 */
package elverix.vidmate.video.downloader.recycler_adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import elverix.vidmate.video.downloader.model.SubCategoryModel;

/**
 * The grid of one hashtag category's sets: each cell shows the set's name and its hashtags. A tap
 * tells the listener which set was picked.
 */
public final class SubCategoryAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Positions index straight into this list, so it must not change size without the grid being
     * refreshed.
     */
    public final ArrayList<SubCategoryModel> items;
    public final OnSublistSelectedListener listener;

    /** Told the position of the hashtag set the user tapped. */
    public interface OnSublistSelectedListener {
        void onSublistSelected(int position, View view);
    }

    public SubCategoryAdapter(Context context, ArrayList<SubCategoryModel> items, OnSublistSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Treats any LinearLayout convertView as a cell from newCell. Its child 0 is the bold name
        // and child 1 is the tags text.
        LinearLayout cell = convertView instanceof LinearLayout ? (LinearLayout) convertView : newCell();
        SubCategoryModel model = this.items.get(position);
        ((TextView) cell.getChildAt(0)).setText(model.getName());
        ((TextView) cell.getChildAt(1)).setText(model.getHashtags());
        // The click listener is set again on every getView call so a reused cell reports its new
        // position instead of the one it showed last.
        cell.setOnClickListener(view -> this.listener.onSublistSelected(position, view));
        return cell;
    }

    /**
     * Builds a vertical cell with 12 dp padding; for example, a density of 2.0 gives 24 px. The
     * child order, name first and tags second, is what getView indexes.
     */
    private LinearLayout newCell() {
        int padding = (int) (12 * this.context.getResources().getDisplayMetrics().density);
        LinearLayout cell = new LinearLayout(this.context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setPadding(padding, padding, padding, padding);
        TextView name = new TextView(this.context);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        cell.addView(name);
        TextView tags = new TextView(this.context);
        // Caps the hashtag text at three lines, so a long set does not stretch its cell.
        tags.setMaxLines(3);
        cell.addView(tags);
        return cell;
    }
}
