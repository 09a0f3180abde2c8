/*
 * Shows the files of the Insta_Saver folder in a two-column grid and opens a swipeable pager
 * dialog at the tapped item. onCreateView creates one files list, gives that same object to the
 * grid adapter and loads it. onResume and setUserVisibleHint(true) reload it later. loadFiles
 * clears and refills that list in place before notifying the adapter, so the grid and any later
 * pager dialog read the current contents.
 */
package elverix.vidmate.video.downloader.fragment;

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
import observers.AdapterDataObserver;
import listeners.StatusSelectListener;
import sorting.SortComparator;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import elverix.vidmate.video.downloader.R;

public class InstaSaverFragment extends Fragment implements StatusSelectListener {
    /**
     * Assigned only in onCreateView, and loadFiles mutates it in place rather than replacing it.
     */
    public ArrayList files;
    public ContentAdapter2 adapter;
    public LinearLayout emptyLayout;

    /**
     * i is the index of the tapped item in files. With an empty list nothing happens. The pager
     * adapter and indicator are attached after the show attempt, and they are attached even when
     * the activity is finishing and the dialog was not shown.
     */
    @Override
    public final void onStatusSelected(int i) {
        if (this.files.size() != 0) {
            View inflate = getLayoutInflater().inflate(R.layout.view_images, null);
            ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.vpBasicSample);
            FragmentActivity activity = requireActivity();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setView(inflate);
            builder.setCancelable(true);
            Dialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            if (!requireActivity().isFinishing()) {
                dialog.show();
            }
            viewPager.setAdapter(new MediaPagerAdapter(getActivity(), this.files));
            viewPager.setCurrentItem(i);
            ((IndefinitePagerIndicator) inflate.findViewById(R.id.intro_indefinite_indicator)).attachToViewPager(viewPager);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadFiles();
    }

    /**
     * Reloads when called with true once onCreateView() has created files.
     */
    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        if (z && this.files != null) {
            loadFiles();
        }
    }

    /**
     * Clears files in place and refills it from the folder, sorted with SortComparator(17). A
     * missing or unreadable folder leaves the list empty and shows the empty layout. Exceptions
     * are only printed, and the empty state is still updated. Must not run before onCreateView() creates
     * files.
     */
    public final void loadFiles() {
        try {
            ArrayList arrayList = this.files;
            if (arrayList != null) {
                arrayList.clear();
            }
            // The folder path is relative to external storage. listFiles() is called twice below,
            // once for the null check and once to fill the list.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Download/All-Videos-Downloader/StatusSaver/Insta_Saver");
            if (file.isDirectory() && file.listFiles() != null) {
                this.files.addAll(Arrays.asList(file.listFiles()));
                Collections.sort(this.files, new SortComparator(17));
            }
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so this line throws if files is still null.
        if (this.files.size() == 0) {
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.recent_frag, viewGroup, false);
        this.files = new ArrayList();
        this.emptyLayout = (LinearLayout) inflate.findViewById(R.id.empty_screen);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.lottie_animation);
        lottieAnimationView.setAnimation("nodata.json");
        lottieAnimationView.playAnimation();
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_status_view);
        getActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        this.adapter = new ContentAdapter2(getActivity(), this.files, this);
        ((RecyclerView) inflate.findViewById(R.id.rv_status_view)).setAdapter(this.adapter);
        // The observer is registered before the first loadFiles(), so the first
        // notifyDataSetChanged() already reaches it.
        this.adapter.registerAdapterDataObserver(new AdapterDataObserver(6, this));
        loadFiles();
        return inflate;
    }
}
