/*
 * Handles a tap on a story or status row and picks one of three paths from action. Action 1 opens
 * a non-cancelable dialog whose positive button hands the story, adapter and holder to
 * ActionClickListener2. Action 0 checks the network and a download quota, then calls
 * StoryAdapter.startDownload with the item's first video or image URL. Any other action copies the
 * status file into AppUtils.whatsappSaverDir unless a file with that name already exists there.
 * The adapter, item and holder must match the action, because each branch casts them to different
 * types.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import prefs.ConnectionChecker;
import app.dialogs.LoadingDialog;

import java.io.File;

import elverix.vidmate.video.downloader.model.Demo_Model;
import elverix.vidmate.video.downloader.model.story.CandidatesModel;
import elverix.vidmate.video.downloader.model.story.ItemModel;
import elverix.vidmate.video.downloader.model.story.VideoVersionModel;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class ItemClickListener implements View.OnClickListener {
    // 0 downloads a story, 1 asks before downloading it, anything else saves a status file
    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * An ItemModel for actions 0 and 1, a Demo_Model otherwise.
     */
    public final Object item;
    /**
     * Cast to StoryViewHolder3 by every branch that uses it.
     */
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action == 1) {
            StoryAdapter storyClass = (StoryAdapter)this.adapter;
            ItemModel itemModel = (ItemModel)this.item;
            StoryViewHolder3 storyViewHolder = (StoryViewHolder3)this.holder;

            try {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(storyClass.context);
                builder.setTitle(2131820658);
                // Only the positive button continues; the negative button uses
                // DialogButtonListener(1).
                builder.setPositiveButton(2131821106, new ActionClickListener2(storyClass, itemModel, storyViewHolder, 0));
                builder.setNegativeButton(2131820922, new DialogButtonListener(1));
                builder.setCancelable(false);
                builder.show();
                return;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (this.action != 0) {
            // On the status path the adapter is a ContentAdapter, and its dataSource serves as the
            // Context.
            ContentAdapter statusAdapter = (ContentAdapter)this.adapter;
            AppUtils.createSaverDirs();
            String folder = String.valueOf(AppUtils.whatsappSaverDir);
            Demo_Model model = (Demo_Model)this.item;
            File file = new File(model.getPath().toString());
            // The model is marked downloaded before the existence check, so the flag is set even
            // when the file already exists.
            model.setDownloaded(true);
            // The check compares only the file name inside AppUtils.whatsappSaverDir, which
            // createSaverDirs prepares first.
            boolean exists = new File(folder, file.getName()).exists();
            Context context = (Context)statusAdapter.dataSource;
            if (exists) {
                Toast.makeText(context, "Exist", Toast.LENGTH_SHORT).show();
            } else {
                StoryViewHolder3 statusViewHolder = (StoryViewHolder3)this.holder;
                // Above API 29 the copy runs in MediaTask, and the media scanner is asked to
                // index the target path. On older versions saveFile copies directly.
                if (Build.VERSION.SDK_INT > 29) {
                    statusViewHolder.binding.titleText.setVisibility(View.GONE);
                    Toast.makeText(context, 2131821036, Toast.LENGTH_SHORT).show();
                    new MediaTask(statusAdapter, Uri.parse(model.getPath().toString()).toString()).execute(new String[0]);
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            Uri.fromFile(new File(folder, file.getName()))));
                } else {
                    statusAdapter.copyRecursive(model.getPath().toString(), folder, statusViewHolder);
                    Toast.makeText(context, 2131821036, Toast.LENGTH_SHORT).show();
                }
                // After either copy path the saver flag is raised and the whole list is rebound.
                AppUtils.isStatusSaverEnabled = true;
                statusAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Without a connection only a toast is shown.
        if (AppUtils.isNetworkConnected()) {
            ItemModel itemModel2 = (ItemModel)this.item;
            StoryAdapter storyClass2 = (StoryAdapter)this.adapter;

            // media_type 2 is saved as .mp4 and every other value as .png, so an item with id 42
            // and media_type 2 becomes "story_42.mp4".
            String mediaType = itemModel2.getMedia_type() == 2 ? ".mp4" : ".png";
            // A download starts when getDownloadCount is below 3 or isPremium passes. Otherwise only a
            // non-cancelable loading dialog appears and nothing is downloaded.
            if (ConnectionChecker.getDownloadCount(storyClass2.context) < 3) {
                // Takes the first video version for videos, or the first image candidate
                // otherwise.
                String downloadUrl = itemModel2.getMedia_type() == 2 ? ((VideoVersionModel) itemModel2.getVideo_versions().get(0)).getUrl() : ((CandidatesModel) itemModel2.getImage_versions2().getCandidates().get(0)).getUrl();
                String fileName = "story_" + itemModel2.getId() + mediaType;
                StoryViewHolder3 storyViewHolder = (StoryViewHolder3)this.holder;


                // The row's infoRow and titleText are passed to startDownload.
                LinearLayout progressBar = storyViewHolder.binding.infoRow;
                TextView progressText = storyViewHolder.binding.titleText;

                storyClass2.startDownload(downloadUrl, fileName, progressBar, progressText);
            } else if (ConnectionChecker.isPremium(storyClass2.context)) {
                String downloadUrl = itemModel2.getMedia_type() == 2 ? ((VideoVersionModel) itemModel2.getVideo_versions().get(0)).getUrl() : ((CandidatesModel) itemModel2.getImage_versions2().getCandidates().get(0)).getUrl();
                String fileName = "story_" + itemModel2.getId() + mediaType;
                StoryViewHolder3 storyViewHolder = (StoryViewHolder3)this.holder;

                LinearLayout progressBar = storyViewHolder.binding.infoRow;
                TextView progressText = storyViewHolder.binding.titleText;

                storyClass2.startDownload(downloadUrl, fileName, progressBar, progressText);
            } else {
                Context context = storyClass2.context;
                LoadingDialog loadingDialog = new LoadingDialog(context);
                Window window = loadingDialog.getWindow();
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                window.setBackgroundDrawable(colorDrawable);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        }
        else {
            Toast.makeText(((StoryAdapter)this.adapter).context, 2131820619, Toast.LENGTH_SHORT).show();
        }
    }
}
