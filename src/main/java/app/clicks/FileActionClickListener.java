/*
 * Handles the three buttons on a saved-file row of ContentAdapter2. Action 0 reports the selected
 * position to the listener held in the adapter's extra field. Action 1 shares the file through a
 * FileProvider URI and the system chooser. Any other action asks for confirmation and hands the
 * delete to DeleteConfirmListener type 0. Every branch does nothing when the adapter's items list
 * is empty.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import listeners.StatusSelectListener;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class FileActionClickListener implements View.OnClickListener {
    public final int action;
    public final ContentAdapter2 adapter;
    /**
     * Index into the adapter's items, fixed when the listener was created; each branch reads the
     * item at this index.
     */
    public final int position;

    public FileActionClickListener(ContentAdapter2 contentAdapter2, int position, int action) {
        this.action = action;
        this.adapter = contentAdapter2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ContentAdapter2 adapter = this.adapter;
                if (((ArrayList) adapter.items).size() != 0) {
                    ((StatusSelectListener) adapter.extra).onStatusSelected(this.position);
                }
                return;
            }
            case 1: {
                int position = this.position;
                ContentAdapter2 adapter = this.adapter;
                ArrayList items = (ArrayList) adapter.items;
                Context context = (Context) adapter.context;
                try {
                    if (items.size() != 0) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        // The MIME type comes from the file's name, so the apps offered by the
                        // chooser depend on its extension.
                        intent.setType(AppUtils.getMimeType(((File) items.get(position)).getName()));
                        // The authority is the package name plus ".provider" and must match the
                        // app's declared FileProvider. getUriForFile throws for files outside its
                        // configured paths, and the catch below reports that with a short message.
                        intent.putExtra("android.intent.extra.STREAM",
                                FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                                new File(((File) items.get(position)).getAbsolutePath())));
                        intent.putExtra("android.intent.extra.SUBJECT", "All Video Downloader");
                        intent.putExtra("android.intent.extra.TEXT",
                                context.getString(2131820592)
                                + " makes it simple to download videos from all your favorite platforms, including Instagram, Facebook, Twitter, and WhatsApp\n\n\nhttps://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
                        context.startActivity(Intent.createChooser(intent, "Share Video!"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                ContentAdapter2 adapter = this.adapter;
                if (((ArrayList) adapter.items).size() != 0) {
                    // Ask for confirmation before deleting
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((Context) adapter.context);
                    builder.setTitle(2131820658);
                    // The clicked view becomes the Snackbar anchor for the delete; the negative
                    // button uses type 0, which only dismisses.
                    builder.setPositiveButton(2131821106, new DeleteConfirmListener(adapter, this.position, view, 0));
                    builder.setNegativeButton(2131820922, new DialogButtonListener(0));
                    // With cancelable off, back presses and outside touches do not close the
                    // dialog, so one of the two buttons must be chosen.
                    builder.setCancelable(false);
                    builder.show();
                }
                return;
            }
        }
    }
}
