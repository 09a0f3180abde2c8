/*
 * Handles clicks on ActivityDpEditor's controls, working entirely through the activity's binding,
 * its hasStoragePermission flag, its dialogValue and its result launcher. Actions 4, 5, 6 and the
 * default each make one of panelThird, listPrimary and listSecondary visible and hide the other
 * two, then may add content to the shown panel. Action 2 clears hasStoragePermission before
 * launching the picker. Actions 0 and 5 test that flag first and show a toast instead of acting
 * while it is false. Action 3 saves a screenshot, action 0 starts background work and action 1
 * goes back.
 */
package ui.dpeditor;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MediaPlayerBinding;
import app.clicks.ContentAdapter2;

import callbacks.EditorCallback;

import dialogs.EditorDialog;

import androidx.core.content.ContextCompat;

import runnables.EditorRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;
import elverix.vidmate.video.downloader.util.AppUtils;

/**
 * One listener serves several editor buttons, and action picks the behaviour. Every branch first
 * increments AppUtils.counter. Each view lookup allows for a missing binding or view.
 */
public final class DpEditorClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 6 takes the default branch.
     */
    public final int action;
    public final ActivityDpEditor editor;
    public DpEditorClickListener(ActivityDpEditor editor,int action) {
        this.action = action;
        this.editor= editor;
    }
    @Override
    public void onClick(View view) {
        int defaultInt;
        switch (action) {
            default: {
                defaultInt = ActivityDpEditor.DEFAULT_INT;
                AppUtils.counter++;
                MediaPlayerBinding binding = editor.binding;
                View view1 = binding != null ? binding.panelThird : null;
                if (view1 != null) {
                    view1.setVisibility(View.VISIBLE);
                }
                MediaPlayerBinding binding2 = editor.binding;
                View view2 = binding2 != null ? binding2.listSecondary : null;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                MediaPlayerBinding binding3 = editor.binding;
                View View4 = binding3 != null ? binding3.listPrimary : null;
                if (View4 != null) {
                    View4.setVisibility(View.GONE);
                }

                // Each click installs a fresh ProgressSeekListener and replaces any earlier one,
                // so moving the bar rotates imageTop and writes the progress into titleText.
                MediaPlayerBinding binding5 = editor.binding;
                SeekBar seekBar1 = binding5 != null ? binding5.seekBar : null;
                if (seekBar1 != null) {
                    seekBar1.setOnSeekBarChangeListener(new ProgressSeekListener(editor));
                }
                return;
            }

            // Shows listPrimary with the other two panels hidden, then opens a new EditorDialog
            // built from editor.dialogValue and EditorCallback(7, editor); its alertDialog field
            // is cast to AlertDialog and shown.
            case 6: {
                defaultInt = ActivityDpEditor.DEFAULT_INT;
                AppUtils.counter++;
                MediaPlayerBinding binding = editor.binding;
                View view1 = binding != null ? binding.listSecondary : null;
                if (view1 != null) {
                    view1.setVisibility(View.GONE);
                }
                MediaPlayerBinding binding2 = editor.binding;
                View view2 = binding2 != null ? binding2.listPrimary : null;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                MediaPlayerBinding binding3 = editor.binding;
                View view3 = binding3 != null ? binding3.panelThird : null;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                ((AlertDialog) new EditorDialog(editor, editor.dialogValue, new EditorCallback(7, editor)).alertDialog).show();
                return;
            }

            case 5:
                defaultInt = ActivityDpEditor.DEFAULT_INT;
                AppUtils.counter++;
                // Without the flag, the click only shows a short toast and the panels stay as they
                // were.
                if (!editor.hasStoragePermission) {
                    Toast.makeText(editor, 2131820971, Toast.LENGTH_SHORT).show();
                    break;
                } else {

                    MediaPlayerBinding binding = editor.binding;
                    View view1 = binding != null ? binding.listSecondary : null;
                    if (view1 != null) {
                        view1.setVisibility(View.VISIBLE);
                    }
                    MediaPlayerBinding binding2 = editor.binding;
                    View view2 = binding2 != null ? binding2.listPrimary : null;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    MediaPlayerBinding binding3 = editor.binding;
                    View view3 = binding3 != null ? binding3.panelThird : null;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    // Twelve labels handed to a new ContentAdapter2; a new adapter is made on
                    // every click and replaces the one already set on listSecondary.
                    final String[] arrayOfHashTag = new String[]{
                            "Original",
                            "Sarurize",
                            "Mono",
                            "Tone",
                            "Natural",
                            "Mellow",
                            "Luv",
                            "Soft",
                            "Grey",
                            "Sketchy",
                            "Emerald",
                            "Blurry",
                    };
                    final ContentAdapter2 adapter = new ContentAdapter2(editor,arrayOfHashTag);
                    MediaPlayerBinding binding4 = editor.binding;
                    RecyclerView recyclerView = binding4 != null ? binding4.listSecondary : null;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
                return;

            case 4: {
                defaultInt = ActivityDpEditor.DEFAULT_INT;
                AppUtils.counter++;
                MediaPlayerBinding binding = editor.binding;
                View view1 = binding != null ? binding.listPrimary : null;
                if (view1 != null) {
                    view1.setVisibility(View.VISIBLE);
                }
                MediaPlayerBinding binding2 = editor.binding;
                View view2 = binding2 != null ? binding2.listSecondary : null;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                MediaPlayerBinding binding3 = editor.binding;
                View view3 = binding3 != null ? binding3.panelThird : null;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                return;
            }

            case 3:
                defaultInt = ActivityDpEditor.DEFAULT_INT;
                AppUtils.counter++;

                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) once the permission is
                    // granted. On API 29 and below the write permission must be granted before
                    // saving. From API 30 on it is never requested and saveScreenshot runs
                    // directly. When a request is made, nothing is saved on this click, and
                    // request code 101 identifies the request in the permission result.
                    if (Build.VERSION.SDK_INT <= 29 && ContextCompat.checkSelfPermission(editor, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        editor.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                    } else {
                        editor.saveScreenshot();
                    }

                return;

            case 2:
                defaultInt = ActivityDpEditor.DEFAULT_INT;
                AppUtils.counter++;
                // Clearing the flag before picking a new image means actions 0 and 5 refuse to run
                // until hasStoragePermission is set to true again.
                editor.hasStoragePermission = false;
                final String request = "image/*";

                editor.activityResultLauncher.launch(request);
                return;

            case 1:
                defaultInt = ActivityDpEditor.DEFAULT_INT;
                AppUtils.counter++;
                // Going through the back dispatcher lets any registered back callbacks run before
                // the default back behaviour.
                editor.getOnBackPressedDispatcher().onBackPressed();
                return;

            case 0:
                defaultInt = ActivityDpEditor.DEFAULT_INT;
                AppUtils.counter++;
                // Same flag check as action 5: while hasStoragePermission is false, only the toast
                // appears and no background work starts.
                if (!editor.hasStoragePermission) {
                    Toast.makeText(editor, 2131820971, Toast.LENGTH_SHORT).show();
                    break;
                }  else {
                    // A new single-thread executor per click runs EditorRunnable(22, editor) off
                    // the UI thread; shutdown() right after queuing lets that one task finish and
                    // then ends the thread.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new EditorRunnable(22, editor));
                    executor.shutdown();
                }
                break;
        }
        return;
    }
}
