package tasks;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;

import ui.dpeditor.DpEditorUpdater;
import ui.dpeditor.MediaScanClient;

/**
 * Saves the finished DP picture as a JPEG in the "DP Creater" folder, has it scanned into the
 * gallery, and then lets the editor go on to the share screen (after the frame-save ad). Kind 17 is
 * the only kind built.
 */
public final class SaveScreenshotTask implements Runnable {
    public static final String FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/DP Creater/";

    public final Bitmap bitmap;
    public final int kind;
    public final ActivityDpEditor editor;

    public SaveScreenshotTask(Bitmap bitmap, int kind, ActivityDpEditor editor) {
        this.bitmap = bitmap;
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public void run() {
        File folder = new File(FOLDER);
        folder.mkdirs();
        File file = new File(folder, "DP_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            this.editor.runOnUiThread(() -> Toast.makeText(this.editor, R.string.please_check_the_storage_permission, Toast.LENGTH_SHORT).show());
            return;
        }
        this.editor.runOnUiThread(() -> {
            new MediaScanClient(this.editor, file);
            new DpEditorUpdater(this.editor, file.getAbsolutePath(), 0).run();
        });
    }
}
