/*
 * Lists the files saved in the app's Twitter folder on external storage in a two-column grid, and
 * opens a swipeable preview dialog when an item is picked. onCreateView creates the shared
 * mediaList, the adapter and the empty view, then loads. loadMedia clears the list, refills it
 * from disk, sorts it, tells the adapter, and toggles the empty view. onResume and the visible
 * hint repeat that load. The adapter is handed this fragment as its selection listener, and
 * onStatusSelected opens a pager over the same list at the chosen position.
 */
package app.twitter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import sorting.SortComparator;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.clicks.ContentAdapter2;
import app.clicks.MediaPagerAdapter;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import listeners.StatusSelectListener;

import elverix.vidmate.video.downloader.R;

public class SavedMediaFragment extends Fragment implements StatusSelectListener {

    public LinearLayout emptyView;
    /**
     * Holds File entries. loadMedia clears and refills this list in place, and this same reference
     * is passed to the grid adapter and to the preview pager.
     */
    public ArrayList mediaList;
    public ContentAdapter2 adapter;

    /**
     * Calls super.onResume and rereads the folder, so files saved since the last listing show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMedia();
    }

    /**
     * mediaList stays null until onCreateView runs, so a hint that arrives before the view exists
     * does nothing. Both branches reload. The empty view is first set from the old size, and
     * loadMedia then sets it again from the new contents.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible && mediaList != null) {
            View view;
            if (mediaList.size() == 0) {
                view = emptyView;
                view.setVisibility(View.VISIBLE);
                loadMedia();
            } else {
                view = emptyView;
                view.setVisibility(View.GONE);
                loadMedia();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saved_twitter, container, false);
        mediaList = new ArrayList<>();
        emptyView = (LinearLayout) view.findViewById(R.id.empty_view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.statusList);
        getActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ContentAdapter2(getActivity(), mediaList, this);
        ((RecyclerView) view.findViewById(R.id.statusList)).setAdapter(adapter);
        adapter.registerAdapterDataObserver(new observers.AdapterDataObserver(4, this));
        loadMedia();
        return view;
    }

    /**
     * Any exception while reading storage or updating views is swallowed with no message. A failed
     * load therefore leaves the list in whatever state it reached, possibly just cleared.
     */
    public void loadMedia() {
        try {
            if (mediaList != null) {
                mediaList.clear();
            }
            // The folder path is relative to the external storage root. TweetCallback checks for
            // existing files under this same folder, so the two paths must stay in step.
            File sav_photos = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Download/All-Videos-Downloader/StatusSaver/Twitter");
            if (sav_photos.isDirectory()) {
                // listFiles returns null when the folder cannot be read, so it is checked first.
                // The second call reads the folder again to fill the list.
                if (sav_photos.listFiles() != null) {
                    mediaList.addAll(Arrays.asList(sav_photos.listFiles()));
                    Collections.sort(mediaList, new SortComparator(14));
                }
            }
            // The adapter is notified even when the folder is missing, so the grid empties after
            // clear.
            adapter.notifyDataSetChanged();
            if (mediaList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStatusSelected(int position) {
        if (mediaList.size() != 0) {
            LayoutInflater layoutInflater = getLayoutInflater();
            if (layoutInflater == null) {
                layoutInflater = onGetLayoutInflater(null);
            }
            View view = layoutInflater.inflate(R.layout.dialog_media_preview, null);
            ViewPager pager = (ViewPager) view.findViewById(R.id.preview_pager);
            FragmentActivity fragmentManager = this.requireActivity();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragmentManager);
            builder.setView(view);
            builder.setCancelable(true);
            Dialog createDialog = builder.create();
            // Replaces the dialog window's background so only the inflated preview layout shows.
            createDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // When the activity is finishing, show is skipped, but the pager and indicator are
            // still set up on the unshown view.
            if (!requireActivity().isFinishing()) {
                createDialog.show();
            }
            ArrayList mediaList = this.mediaList;
            FragmentActivity fragmentManager1 = this.getActivity();
            pager.setAdapter(new MediaPagerAdapter(fragmentManager1, mediaList));
            // The pager's adapter is set before jumping to position, because setCurrentItem needs
            // pages to exist. The indicator is attached last so it sees the filled pager.
            pager.setCurrentItem(position);
            ((IndefinitePagerIndicator) view.findViewById(R.id.view_pager_indicator)).attachToViewPager(pager);
        }
    }
}
