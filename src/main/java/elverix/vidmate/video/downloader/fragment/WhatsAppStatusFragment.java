/*
 * Lists status media for a two-column grid and marks each item as already saved when a file of the
 * same name exists in the saver folder. On API 30 and above, access comes from a document tree the
 * user grants through the system picker. onActivityResult persists that grant and a
 * check_permission flag, which onViewCreated and onResume read to choose between the permission
 * prompt and a shimmer placeholder followed by loading. Below API 30 the fragment loads straight
 * from the file system without a grant step. loadStatuses hands a directory listing to MediaTask,
 * getDocumentStatuses builds models from the granted tree, and a file observer created on API 30
 * and above is stopped in onDestroy.
 */
package elverix.vidmate.video.downloader.fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionClickListener;
import app.clicks.MediaTask;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import sorting.SortComparator;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.Demo_Model;
import elverix.vidmate.video.downloader.util.AppUtils;

public class WhatsAppStatusFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Cleared by loadStatuses just before a new MediaTask starts, so each load begins from an
     * empty list.
     */
    public ArrayList<Demo_Model> statusFiles;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout emptyLayout;
    public LinearLayout permissionLayout;
    /**
     * Saver folder path with a trailing slash, set in onViewCreated, so a bare file name can be
     * appended, e.g. a saver dir of /x/Saver plus c.jpg gives /x/Saver/c.jpg.
     */
    public String statusDirPath;
    /**
     * Tree URI string read from the whatsapp key of the whatsapp_pref preferences; it is an empty
     * string when no grant has been saved.
     */
    public String whatsappUri;
    /**
     * The rate preferences; here only the check_permission boolean is read from them and written
     * through ratePrefsEditor.
     */
    public SharedPreferences ratePrefs;
    public SharedPreferences.Editor ratePrefsEditor;
    /**
     * onViewCreated stops any existing observer before replacing it, and onDestroy stops the
     * current one.
     */
    public FileObserver statusObserver;

    /**
     * Queries the children of the granted tree URI and turns each into a model holding its
     * document URI, its last-modified time and whether a saved copy exists. The fragment supplies
     * both the content resolver and statusDirPath, so it must be attached and must have run
     * onViewCreated first.
     */
    public static ArrayList<Demo_Model> getDocumentStatuses(WhatsAppStatusFragment whatsappFragment, Uri uri) {
        ArrayList<Demo_Model> statuses = new ArrayList<>();

        Uri parentUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                uri,
                DocumentsContract.getDocumentId(uri)
        );
        // Column order matters: the loop reads document_id at index 0 and last_modified at index
        // 2.
        String[] projection = new String[]{
                "document_id",
                "_display_name",
                "last_modified"
        };
        ContentResolver cr = whatsappFragment.requireActivity().getContentResolver();
        Cursor childCursor = cr.query(parentUri, projection, null, null, null);
        try {
            while (childCursor.moveToNext()) {
                String childDocId = childCursor.getString(0);
                Uri childUri = DocumentsContract.buildDocumentUriUsingTree(uri, childDocId);
                String uriString = String.valueOf(childUri);
                File downloadedFile;

                // Map the document to its copy in the saver folder to know whether it was already saved
                if (Build.VERSION.SDK_INT > 29) {

                    // Takes the text after the last percent sign as the file name, e.g. a URI
                    // ending in a%b%c.jpg yields c.jpg.
                    String[] separatedUri = uriString.split("%");
                    int arrayLength = separatedUri.length;
                    String fileName = separatedUri[arrayLength - 1];
                    downloadedFile = new File(whatsappFragment.statusDirPath + fileName);
                } else {
                    // Takes the segment after the last slash and drops its first 12 characters,
                    // e.g. a 15-character segment keeps only its last 3.
                    String fileNameWithExtension = uriString.substring(uriString.lastIndexOf("/") + 1).substring(12);
                    downloadedFile = new File(whatsappFragment.statusDirPath + fileNameWithExtension);
                }
                // Entries whose URI contains .nomedia are left out of the list.
                if (childUri.toString().contains(".nomedia")) continue;
                if (childUri.toString().equals(""))
                    continue;
                Demo_Model model = new Demo_Model();
                model.setPath(childUri);
                // last_modified comes back as a string and is parsed to a long; a non-numeric
                // value throws and ends the whole scan, though the finally block still closes the
                // cursor.
                model.setDate(Long.parseLong(childCursor.getString(2)));
                model.setDownloaded(downloadedFile.exists());
                statuses.add(model);
            }
        } finally {
            // Closing in finally releases the cursor even when parsing or URI building throws.
            childCursor.close();
        }
        Collections.sort(statuses, new SortComparator(19));
        return statuses;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isSaverEnabled works as a one-shot request: it is cleared before reloading, so a later
        // resume does not reload again unless the flag is set anew.
        if (AppUtils.isSaverEnabled) {
            AppUtils.isSaverEnabled = false;
            loadStatuses();
        }
        // When the fragment is not the visible page, the reload above still runs, but the
        // permission UI and the URI refresh are skipped.
        if (!getUserVisibleHint())
            return;
        // On API 30 and above the prompt follows the "check_permission" flag that
        // onActivityResult writes.
        if (Build.VERSION.SDK_INT > 29) {
            boolean isWa = ratePrefs.getBoolean("check_permission", false);
            if (!isWa) {
                permissionLayout.setVisibility(View.VISIBLE);
            } else {
                permissionLayout.setVisibility(View.GONE);
            }
        }
        // This is re-read on each visible resume so that a grant saved since the last read is
        // picked up.
        whatsappUri = requireActivity().getSharedPreferences("whatsapp_pref", 0).getString("whatsapp", "");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The preferences are opened here because onViewCreated runs before onResume, which reads
        // ratePrefs.
        this.ratePrefs = requireActivity().getSharedPreferences("rate", 0);
        this.ratePrefsEditor = this.ratePrefs.edit();

        statusFiles = new ArrayList<>();

        permissionLayout = view.findViewById(R.id.layout_permission);
        recyclerView = view.findViewById(R.id.list_status);
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));

        emptyLayout = view.findViewById(R.id.layout_empty);

        shimmerLayout = view.findViewById(R.id.shimmer_layout);

        view.findViewById(R.id.bt_grant_permission).setOnClickListener(new ActionClickListener(18, this));

        statusDirPath = AppUtils.whatsappSaverDir + "/";
        // With a saved grant the list loads at once and an observer starts watching. Without one,
        // only the permission prompt shows, and nothing loads until onActivityResult succeeds.
        if (Build.VERSION.SDK_INT > 29) {
            boolean isWa = ratePrefs.getBoolean("check_permission", false);
            if (isWa) {
                permissionLayout.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();

                whatsappUri = requireActivity().getSharedPreferences("whatsapp_pref", 0).getString("whatsapp", "");
                loadStatuses();

                // Stopping the earlier observer first means a recreated view does not leave it
                // running alongside the new one.
                if (statusObserver != null) {
                    statusObserver.stopWatching();
                }
                statusObserver = new StatusFileObserver(this, 0);
                statusObserver.startWatching();
            } else {
                permissionLayout.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
            }
        } else {
            // Below API 30 there is no grant step, so the shimmer shows and loading starts
            // directly.
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            loadStatuses();
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onResume() runs only when the fragment becomes visible and both conditions hold.
        if (getView() != null && isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * Checks the first of two fixed statuses locations under external storage and falls back to
     * the second when it is absent. If the chosen directory does not exist, nothing happens, so
     * statusFiles and the views keep their previous state. Otherwise the list is cleared and the
     * directory's files go to a MediaTask.
     */
    public final void loadStatuses() {
        String path = "";
        if (new File("/storage/emulated/0/WhatsApp/Media/.Statuses/").exists()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses/";
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/Media/com.whatsapp/Whatsapp/Media/.Statuses/";
        }
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            statusFiles.clear();
            new MediaTask(this, files).execute(new Void[0]);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a successful result (-1) for request code 1011 on API 30 and above with a non-null
        // intent is handled; anything else is ignored after the superclass call.
        if (Build.VERSION.SDK_INT > 29 &&
                i == 1011 && i2 == -1 && intent != null) {
            Uri data = intent.getData();
            // The grant is accepted only when the chosen tree matches this one fixed URI string
            // exactly; any other folder gets a toast, and nothing is stored.
            if (data.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")) {
                try {
                    // Flag value 1 keeps read access across restarts. If this throws, the error is
                    // printed and the URI and flag are still saved below.
                    requireActivity().getContentResolver().takePersistableUriPermission(data, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SharedPreferences.Editor edit = requireActivity().getSharedPreferences("whatsapp_pref", 0).edit();
                // Stored as a string so that onResume and onViewCreated can read it back into
                // whatsappUri.
                edit.putString("whatsapp", data.toString());
                edit.apply();

                // This is the flag that onViewCreated() and onResume() read to decide between the permission prompt
                // and the status list.
                ratePrefsEditor.putBoolean("check_permission", true);
                ratePrefsEditor.apply();

                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();

                permissionLayout.setVisibility(View.GONE);
                whatsappUri = requireActivity().getSharedPreferences("whatsapp_pref", 0).getString("whatsapp", "");

                loadStatuses();

                statusObserver = new StatusFileObserver(this, 1);
                statusObserver.startWatching();
            } else {
                Toast.makeText(requireActivity(), "You Give Wrong Folder Permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_whatsapp_status, viewGroup, false);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stopping here ends the observer's callbacks once the fragment is destroyed; the field is
        // null when no observer was ever created.
        FileObserver observer = statusObserver;
        if (observer != null) {
            observer.stopWatching();
        }
    }
}
