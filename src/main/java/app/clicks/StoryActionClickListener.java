/*
 * Handles taps on a story row of ContentAdapter2: action 0 shares the saved copy, and any other
 * value opens the story in a viewer. Saved copies are looked up as 'story_' plus the item's file
 * name in the AppUtils saver directory, the same name StoryDownloadClickListener passes to
 * startDownload. The viewer gets the local path when that copy exists. Otherwise it gets the
 * remote URL when the network is available, and the user gets a toast when it is not.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import text.StringUtil;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.PictureViewActivity;
import elverix.vidmate.video.downloader.activity.VideoViewActivity;
import elverix.vidmate.video.downloader.model.fbmodel.StoryResModel;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class StoryActionClickListener implements View.OnClickListener {
    public final int action;
    public final ContentAdapter2 adapter;
    /**
     * Row index into the adapter's items, fixed when the listener is built.
     */
    public final int position;

    public StoryActionClickListener(ContentAdapter2 adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Shares the saved file through a chooser, with a FileProvider content Uri, its MIME
            // type, and a fixed subject and promotional text.
            case 0:
                int index = position;
                ContentAdapter2 contentAdapter2 = adapter;
                ArrayList arrayList = (ArrayList) contentAdapter2.items;
                Context context = (Context) contentAdapter2.context;
                try {
                    File file = new File(AppUtils.facebookSaverPath, "story_" + ((StoryResModel) arrayList.get(index)).getFileName());
                    // The MIME type is looked up from a string path to the saved copy.
                    String mimeType = AppUtils.getMimeType(AppUtils.facebookSaverPath + "story_" + ((StoryResModel) arrayList.get(index)).getFileName());
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType(mimeType);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "All Video Downloader");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " makes it simple to download videos from all your favorite platforms, including Instagram, Facebook, Twitter, and WhatsApp\n\n\nhttps://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
                    context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    return;
                } catch (Exception e) {
                    // Failures, such as a path FileProvider is not configured for, are printed and
                    // the tap does nothing.
                    e.printStackTrace();
                    return;
                }
            // Names containing '.mp4' open VideoViewActivity, and everything else opens
            // PictureViewActivity with check set to 'insta'. Either way, the saved copy is
            // preferred over streaming.
            default:
                ContentAdapter2 contentAdapter22 = adapter;
                ArrayList arrayList2 = (ArrayList) contentAdapter22.items;
                int itemIndex = position;
                if (((StoryResModel) arrayList2.get(itemIndex)).getFileName().contains(".mp4")) {
                    // With no saved copy, the item streams from its URL, but only when the network
                    // is available; offline, control falls through to the toast.
                    if (!new File(AppUtils.facebookSaverPath, "story_" + ((StoryResModel) arrayList2.get(itemIndex)).getFileName()).exists()) {
                        if (contentAdapter22.isNetworkAvailable()) {
                            Context context2 = (Context) contentAdapter22.context;
                            Intent intent = new Intent(context2, VideoViewActivity.class);
                            intent.putExtra("path", ((StoryResModel) arrayList2.get(itemIndex)).getUrl());
                            context2.startActivity(intent);
                            return;
                        }
                    } else {
                        Context context3 = (Context) contentAdapter22.context;
                        Intent intent2 = new Intent(context3, VideoViewActivity.class);
                        // A saved copy exists, so its local path, the saver directory plus
                        // '/story_' and the file name, is passed instead of the URL.
                        StringBuilder pathBuilder = StringUtil.builder(AppUtils.facebookSaverPath, "/story_");
                        pathBuilder.append(((StoryResModel) arrayList2.get(itemIndex)).getFileName());
                        intent2.putExtra("path", pathBuilder.toString());
                        context3.startActivity(intent2);
                        return;
                    }
                } else if (!new File(AppUtils.facebookSaverPath, "story_" + ((StoryResModel) arrayList2.get(itemIndex)).getFileName()).exists()) {
                    if (contentAdapter22.isNetworkAvailable()) {
                        Context context4 = (Context) contentAdapter22.context;
                        Intent intent3 = new Intent(context4, PictureViewActivity.class);
                        intent3.putExtra("path", ((StoryResModel) arrayList2.get(itemIndex)).getUrl());
                        // Set in both picture branches, whether the path is remote or local.
                        intent3.putExtra("check", "insta");
                        context4.startActivity(intent3);
                        return;
                    }
                } else {
                    Context context5 = (Context) contentAdapter22.context;
                    Intent intent4 = new Intent(context5, PictureViewActivity.class);
                    StringBuilder pathBuilder2 = StringUtil.builder(AppUtils.facebookSaverPath, "/story_");
                    pathBuilder2.append(((StoryResModel) arrayList2.get(itemIndex)).getFileName());
                    intent4.putExtra("path", pathBuilder2.toString());
                    intent4.putExtra("check", "insta");
                    context5.startActivity(intent4);
                    return;
                }
                // Reached only when no saved copy exists and the network is unavailable.
                Toast.makeText((Context) contentAdapter22.context, R.string.no_internet_connection_please_retry, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
