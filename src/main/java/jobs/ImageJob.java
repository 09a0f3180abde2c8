package jobs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import java.io.InputStream;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppUtils;

import ui.dpeditor.DpEditorUpdater;

/**
 * Decodes the photo the user picked for the DP editor, off the main thread. The full picture
 * feeds the filters, a small copy their previews; back on the main thread the editor's tools are
 * unlocked and the frame list shows the photo behind each frame. Kind 18 is the only kind built.
 */
public final class ImageJob implements Runnable {
    public static final int MAX_SIDE = 1080;
    public static final int THUMB_SIDE = 150;

    public final ActivityDpEditor editor;
    public final int kind;
    public final Uri uri;

    public ImageJob(ActivityDpEditor editor, int kind, Uri uri) {
        this.editor = editor;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public void run() {
        Bitmap picture;
        try (InputStream in = this.editor.getContentResolver().openInputStream(this.uri)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            showFailure();
            return;
        }
        if (picture == null) {
            showFailure();
            return;
        }
        AppUtils.Bitmapsetadpad = scaleDown(picture, MAX_SIDE);
        AppUtils.thumbnail = scaleDown(picture, THUMB_SIDE);
        this.editor.runOnUiThread(() -> {
            this.editor.hasStoragePermission = true;
            new DpEditorUpdater(this.editor, this.uri.toString(), 1).run();
        });
    }

    private void showFailure() {
        this.editor.runOnUiThread(() -> Toast.makeText(this.editor, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
    }

    public static Bitmap scaleDown(Bitmap source, int maxSide) {
        int longest = Math.max(source.getWidth(), source.getHeight());
        if (longest <= maxSide) {
            return source;
        }
        float scale = (float) maxSide / longest;
        return Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), true);
    }
}
