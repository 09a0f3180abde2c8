/*
 * Opens or shares a saved story for a StoryAdapter row. For any action other than 0 it prefers the
 * local file "story_<id>" (.mp4 for media_type 2, .png otherwise) under AppUtils.instaSaverPath,
 * falls back to the remote URL when the network is up, and launches VideoViewActivity or
 * PictureViewActivity with a "path" extra. If neither is available it shows a toast. Action 0
 * sends the local file through a FileProvider URI in a chooser.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import text.StringUtil;

import java.io.File;

import elverix.vidmate.video.downloader.activity.PictureViewActivity;
import elverix.vidmate.video.downloader.activity.VideoViewActivity;
import elverix.vidmate.video.downloader.model.story.CandidatesModel;
import elverix.vidmate.video.downloader.model.story.ItemModel;
import elverix.vidmate.video.downloader.model.story.VideoVersionModel;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class StoryActionListener implements View.OnClickListener {
    // 0 shares the saved story, anything else opens it
    public final int action;
    public final ItemModel item;
    public final StoryAdapter adapter;

    public StoryActionListener(StoryAdapter storyAdapter, ItemModel itemModel, int action) {
        this.action = action;
        this.adapter = storyAdapter;
        this.item = itemModel;
    }

    @Override
    public final void onClick(View view) {
        if(this.action != 0) {
            StoryAdapter storyClass = this.adapter;
            ItemModel itemModel = this.item;
            int mediaType = itemModel.getMedia_type();
            Context context = storyClass.context;
            if (mediaType == 2) {
                String folder = AppUtils.instaSaverPath;
                // The local path handed on is the folder plus "/story_" plus the id plus ".mp4";
                // id 42 gives "<folder>/story_42.mp4".
                if (new File(folder, "story_" + itemModel.getId() + ".mp4").exists()) {
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    intent.putExtra("path", StringUtil.builder(folder, "/story_").append(itemModel.getId()).append(".mp4").toString());
                    context.startActivity(intent);
                    return;
                }
                // When the file is missing, the video plays from the first video version URL, but
                // only while online.
                if (AppUtils.isNetworkConnected()) {
                    Intent intent2 = new Intent(context, VideoViewActivity.class);
                    intent2.putExtra("path", ((VideoVersionModel) itemModel.getVideo_versions().get(0)).getUrl());
                    context.startActivity(intent2);
                    return;
                }
            } else {
                String folder = AppUtils.instaSaverPath;
                if (new File(folder, "story_" + itemModel.getId() + ".png").exists()) {
                    Intent intent3 = new Intent(context, PictureViewActivity.class);
                    intent3.putExtra("path", StringUtil.builder(folder, "/story_").append(itemModel.getId()).append(".png").toString());
                    intent3.putExtra("check", "insta");
                    context.startActivity(intent3);
                    return;
                }
                // When the file is missing, the picture opens from the first image candidate URL,
                // but only while online.
                if (AppUtils.isNetworkConnected()) {
                    Intent intent4 = new Intent(context, PictureViewActivity.class);
                    intent4.putExtra("path", ((CandidatesModel) itemModel.getImage_versions2().getCandidates().get(0)).getUrl());
                    intent4.putExtra("check", "insta");
                    context.startActivity(intent4);
                    return;
                }
            }
            // Reached only when the file is missing and there is no connection.
            Toast.makeText(context, 2131820619, Toast.LENGTH_SHORT).show();
            return;
        }
        StoryAdapter storyClass2 = this.adapter;
        ItemModel itemModel2 = this.item;
        Context context2 = storyClass2.context;
        try {
            // Sharing expects the file to be saved already; the MIME type is derived from the path
            // built for it.
            String mimeType = AppUtils.getMimeType(itemModel2.getMedia_type() == 2 ? AppUtils.instaSaverPath + "story_" + itemModel2.getId() + ".mp4" : AppUtils.instaSaverPath + "story_" + itemModel2.getId() + ".png");
            File file = itemModel2.getMedia_type() == 2 ? new File(AppUtils.instaSaverPath, "story_" + itemModel2.getId() + ".mp4") : new File(AppUtils.instaSaverPath, "story_" + itemModel2.getId() + ".png");
            Intent intent5 = new Intent("android.intent.action.SEND");
            intent5.setType(mimeType);
            // The URI comes from the FileProvider registered under the package name plus
            // ".provider", so the receiving app reads the file through a content URI rather than a
            // raw path.
            intent5.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context2, context2.getPackageName() + ".provider", file));
            intent5.putExtra("android.intent.extra.SUBJECT", "All Video Downloader");
            intent5.putExtra("android.intent.extra.TEXT", context2.getString(2131820592) + " makes it simple to download videos from all your favorite platforms, including Instagram, Facebook, Twitter, and WhatsApp\n\n\nhttps://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
            context2.startActivity(Intent.createChooser(intent5, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
