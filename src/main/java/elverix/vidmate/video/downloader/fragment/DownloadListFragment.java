/*
 * Lists the files saved in the Facebook_Saver folder under
 * Download/All-Videos-Downloader/StatusSaver on external storage as a two-column grid, and opens a
 * swipeable viewer when one is selected. The same files list backs both the grid adapter and the
 * viewer's pager adapter, so LoadFiles refills it in place and notifies the grid. The list is
 * reloaded on every resume and whenever the page becomes visible after its view exists, with an
 * empty-state animation shown when no file is found.
 */
package elverix.vidmate.video.downloader.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.clicks.ContentAdapter2;
import app.clicks.MediaPagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import sorting.SortComparator;
import observers.AdapterDataObserver;
import listeners.StatusSelectListener;
import elverix.vidmate.video.downloader.R;

public class DownloadListFragment extends Fragment implements StatusSelectListener {
    /**
     * Holds the empty-state view; it is null until onCreateView runs.
     */
    public LinearLayout emptyView;
    public ContentAdapter2 adapter;
    /**
     * Raw list of File objects shared by reference with both adapters, so it is changed in place
     * rather than replaced.
     */
    public final ArrayList files = new ArrayList<>();

    @Override
    public final void onResume() {
        super.onResume();
        LoadFiles();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the flag is true and the view exists; otherwise onResume() loads the list.
        if (isVisibleToUser && emptyView != null && adapter != null) {
            LoadFiles();
        }
    }

    /**
     * Rebuilds the list from disk. It uses adapter and emptyView, which onCreateView() assigns, so it must
     * not run before the view exists.
     */
    public final void LoadFiles() {
        try {
            if (files != null) {
                files.clear();
                // Notifying right after clearing keeps the grid in step even if the listing below
                // fails.
                adapter.notifyDataSetChanged();
            }
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                    "Download/All-Videos-Downloader/StatusSaver/Facebook_Saver");
            // listFiles returns null when the folder cannot be read, and that check keeps addAll
            // from failing.
            if (file.isDirectory() && file.listFiles() != null) {
                files.addAll(Arrays.asList(file.listFiles()));
                // Sorting happens before the second notify so the grid shows the final order.
                Collections.sort(files, new SortComparator(16));
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached after an exception, so the placeholder shows exactly when no file was found.
        if (files.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStatusSelected(int position) {
        // Nothing opens on an empty list. position is an index into files.
        if (files.size() != 0) {
            LayoutInflater inflate = getLayoutInflater();
            // Inflated without a parent because the dialog supplies its own container.
            View inflate2 = inflate.inflate(R.layout.item_images_view, null);
            ViewPager viewPager = (ViewPager) inflate2.findViewById(R.id.view_pager);
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireActivity());
            alertDialogBuilder.setView(inflate2);
            alertDialogBuilder.setCancelable(true);
            Dialog dialog = alertDialogBuilder.create();
            // The transparent window background lets the layout's own shape show; getWindow is
            // used after create.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            try {
                if (!requireActivity().isFinishing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The pager gets its adapter after show, then jumps to the tapped position, which is
            // valid because position came from the same list.
            viewPager.setAdapter(new MediaPagerAdapter(getActivity(), files));
            viewPager.setCurrentItem(position);
            ((IndefinitePagerIndicator) inflate2.findViewById(R.id.recyclerview_pager_indicator)).attachToViewPager(viewPager);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_hidden_media_list, viewGroup, false);
        emptyView = inflate.findViewById(R.id.linearEmptyView);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.lottieEmptyView);
        lottieAnimationView.setAnimation("nodata.json");
        lottieAnimationView.playAnimation();
        ((RecyclerView) inflate.findViewById(R.id.recyclerHiddenMedia)).setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter is given this fragment as its StatusSelectListener, so taps come back to
        // onStatusSelected.
        adapter = new ContentAdapter2(getActivity(), files, this);
        ((RecyclerView) inflate.findViewById(R.id.recyclerHiddenMedia)).setAdapter(adapter);
        // Registered on the adapter built just above, so it receives the notifications LoadFiles
        // sends.
        adapter.registerAdapterDataObserver(new AdapterDataObserver(5, this));
        return inflate;
    }
}
