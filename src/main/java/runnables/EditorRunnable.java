/*
 * Replaces the shared AppUtils picture and its thumbnail with mirrored copies on the calling
 * thread. It then posts the view updates to the UI thread, since views can only be touched there.
 */
package runnables;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;
import elverix.vidmate.video.downloader.util.AppUtils;

/**
 * The editor's flip button: mirrors the picked photo (and its filter preview) off the main thread,
 * then shows it again and redraws the filter list. Kind 22 is the only kind built.
 */
public final class EditorRunnable implements Runnable {
    public final int kind;
    public final ActivityDpEditor editor;

    public EditorRunnable(int kind, ActivityDpEditor editor) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public void run() {
        Bitmap picture = AppUtils.Bitmapsetadpad;
        // No picture has been picked yet, so there is nothing to flip.
        if (picture == null) {
            return;
        }
        Bitmap flipped = mirror(picture);
        AppUtils.Bitmapsetadpad = flipped;
        // The thumbnail feeds the filter previews, so it is flipped too before the list is
        // redrawn.
        if (AppUtils.thumbnail != null) {
            AppUtils.thumbnail = mirror(AppUtils.thumbnail);
        }
        this.editor.runOnUiThread(() -> {
            // These checks skip a binding or view that is missing by the time the post runs.
            if (this.editor.binding != null && this.editor.binding.badgeImage != null) {
                this.editor.binding.badgeImage.setImageBitmap(flipped);
            }
            if (this.editor.binding != null && this.editor.binding.listSecondary != null
                    && this.editor.binding.listSecondary.getAdapter() != null) {
                this.editor.binding.listSecondary.getAdapter().notifyDataSetChanged();
            }
        });
    }

    public static Bitmap mirror(Bitmap source) {
        Matrix matrix = new Matrix();
        // A scale of -1 on x mirrors left and right. createBitmap applies the matrix and moves the
        // result back to the origin at the same width and height.
        matrix.preScale(-1f, 1f);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
