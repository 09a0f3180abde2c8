/*
 * Handles the two row buttons of ContentAdapter2 that change saved stories: action 0 downloads the
 * item, and any other value asks to delete it. Downloads are named 'story_' plus the item's file
 * name. They hand the row's infoRow and titleText views to startDownload, so the adapter can
 * update that row. Non-premium users who already have three or more downloads get a dialog
 * instead.
 */
package app.clicks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import prefs.ConnectionChecker;

import app.dialogs.LoadingDialog;

import java.util.ArrayList;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.fbmodel.StoryResModel;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class StoryDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final ContentAdapter2 adapter;
    public final int position;
    /**
     * Row holder whose binding views are passed to startDownload and to the delete listener.
     */
    public final BindingViewHolder holder;

    public StoryDownloadClickListener(ContentAdapter2 adapter, int position, BindingViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ContentAdapter2 contentAdapter2 = adapter;
        BindingViewHolder viewHolder = holder;
        int index = position;
        switch (action) {
            case 0:
                // An offline tap only shows a toast.
                if (contentAdapter2.isNetworkAvailable()) {
                    int count = ConnectionChecker.getDownloadCount((Context) contentAdapter2.context);
                    ArrayList arrayList = (ArrayList) contentAdapter2.items;
                    // The limit applies only once the count reaches 3, and only to non-premium
                    // users. Example: a count of 2 downloads at once; a count of 3 without premium
                    // shows the dialog; a count of 3 with premium downloads.
                    if (count >= 3) {
                        if (!ConnectionChecker.isPremium((Context) contentAdapter2.context)) {
                            // The dialog gets a transparent window background and cannot be
                            // dismissed with back or an outside tap.
                            LoadingDialog loadingDialog = new LoadingDialog((Context) contentAdapter2.context);
                            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            loadingDialog.setCancelable(false);
                            loadingDialog.show();
                            return;
                        }
                        // Same download as in the under-limit path below; premium users skip the
                        // limit.
                        String url = ((StoryResModel) arrayList.get(index)).getUrl();
                        String basePath = AppUtils.facebookSaverPath;
                        StringBuilder sb = new StringBuilder("story_");
                        sb.append(((StoryResModel) arrayList.get(index)).getFileName());
                        // The name is 'story_' plus the file name, which StoryActionClickListener
                        // checks for a saved copy.
                        contentAdapter2.startDownload(url, sb.toString(), viewHolder.binding.infoRow, viewHolder.binding.titleText);
                        return;
                    }
                    String url2 = ((StoryResModel) arrayList.get(index)).getUrl();
                    String basePath2 = AppUtils.facebookSaverPath;
                    StringBuilder sb2 = new StringBuilder("story_");
                    sb2.append(((StoryResModel) arrayList.get(index)).getFileName());
                    contentAdapter2.startDownload(url2, sb2.toString(), viewHolder.binding.infoRow, viewHolder.binding.titleText);
                    return;
                }
                Toast.makeText((Context) contentAdapter2.context, R.string.no_internet_connection_please_retry, Toast.LENGTH_SHORT).show();
                return;
            // Builds a delete confirmation; because it is not cancelable, the user must choose one
            // of its two buttons.
            default:
                contentAdapter2.getClass();
                try {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder((Context) contentAdapter2.context);
                    materialAlertDialogBuilder.setTitle(R.string.delete_media_title);
                    // DeleteConfirmListener receives the adapter, the index and the holder, with
                    // code 1.
                    materialAlertDialogBuilder.setPositiveButton(R.string.action_delete, new DeleteConfirmListener(contentAdapter2, index, viewHolder, 1));
                    materialAlertDialogBuilder.setNegativeButton(R.string.cancel, new DialogButtonListener(2));
                    materialAlertDialogBuilder.setCancelable(false);
                    materialAlertDialogBuilder.show();
                    return;
                } catch (Exception e) {
                    // Any failure while building or showing the dialog is printed, and the tap has
                    // no effect.
                    e.printStackTrace();
                    return;
                }
        }
    }
}
