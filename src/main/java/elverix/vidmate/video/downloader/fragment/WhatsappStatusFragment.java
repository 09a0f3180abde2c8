/*
 * Lists saved status files from the app's status saver folder in a two-column grid and opens a
 * viewer when one is tapped. onCreateView binds the adapter to the static statusFiles list.
 * onResume refills that list from disk only while AppUtils.isStatusSaverEnabled is true and then
 * clears the flag. On every resume it shows the empty layout when the list has no items. Taps
 * reach onStatusSelected through StatusSelectListener.
 */
package elverix.vidmate.video.downloader.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ContentAdapter2;
import sorting.SortComparator;
import listeners.StatusSelectListener;
import observers.AdapterDataObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.WhatsappImgViewActivity;
import elverix.vidmate.video.downloader.util.AppUtils;

public class WhatsappStatusFragment extends Fragment implements StatusSelectListener {

    public WhatsappStatusFragment(){

    }
    public ContentAdapter2 statusAdapter;
    public LinearLayout emptyLayout;
    /**
     * Static, so the list is shared by every instance and by the adapter, and its contents outlive
     * a recreated fragment.
     */
    public static final ArrayList statusFiles = new ArrayList<>();
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_whatsapp_status, container, false);


        emptyLayout = (LinearLayout) rootView.findViewById(R.id.layoutEmpty);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.statusList);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        statusAdapter = new ContentAdapter2(getActivity(), statusFiles, this);
        ((RecyclerView) rootView.findViewById(R.id.statusList)).setAdapter(statusAdapter);

        statusAdapter.registerAdapterDataObserver(new AdapterDataObserver(7, this));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AppUtils.isStatusSaverEnabled) {
            try {
                // Clearing first means a refill replaces the list instead of adding to it.
                if (statusFiles != null) statusFiles.clear();
                File statusFile =
                        new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                                "Download/All-Videos-Downloader/StatusSaver/Whatsapp_Saver");
                // listFiles returns null when the path cannot be listed; the list then stays empty
                // and the empty layout is shown.
                if (statusFile.isDirectory() && statusFile.listFiles() != null) {
                    statusFiles.addAll(Arrays.asList(statusFile.listFiles()));
                    // Sorted with SortComparator before the adapter is told the whole data set has
                    // changed.
                    Collections.sort(statusFiles, new SortComparator(18));
                }
                statusAdapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
            if (statusFiles.size() == 0) emptyLayout.setVisibility(View.VISIBLE);
            else emptyLayout.setVisibility(View.GONE);
            // Clearing the flag makes later resumes skip the disk read until something sets it to
            // true again.
            AppUtils.isStatusSaverEnabled = false;
        }
        // This runs on every resume, whether or not a reload happened.
        if (statusFiles.size() == 0) {
            if (emptyLayout.getVisibility() == View.GONE)
                emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatusSelected(int position) {
        // The counter goes up on each tap, and the tapped position is passed to the viewer as the
        // "pos" extra.
        AppUtils.counter++;
        Intent intent = new Intent(context, WhatsappImgViewActivity.class);
        intent.putExtra("pos", position);
        startActivity(intent);
    }
}
