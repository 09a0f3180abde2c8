/*
 * Handles row and page taps for several screens, with mode picking both the branch and the type
 * target must have: 0 PreviewPagerAdapter, 1 MediaPagerAdapter, 2 StoryFetcher, 3 ContentAdapter2,
 * 4 DotsIndicator, and any other value ContentAdapter. Each branch casts target and reads its
 * fields, so a mismatched pair fails with ClassCastException on the first tap. position is
 * captured when the listener is built and serves as the index into the target's list. Media opens
 * either in an in-app video screen or through a FileProvider content Uri under the package name
 * plus '.provider'.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import app.binding.MediaPlayerBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ui.dpeditor.DpAnimationListener;
import ui.dpeditor.ImageLoadCallback;


import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.VideoViewActivity;
import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTag;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTagSubCategory;
import elverix.vidmate.video.downloader.model.DpCreatorImage;
import elverix.vidmate.video.downloader.model.HashTagCategory;
import elverix.vidmate.video.downloader.model.story.TrayModel;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Index into the target's list, fixed at construction, so it must still be in range when the
     * tap arrives.
     */
    public final int position;

    public MultiClickListener(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int index = position;
        switch (mode) {
            // Paths are matched as substrings. Any path containing 'mp4' goes to the adapter's
            // listener, so 'clip.mp4' plays in-app. Otherwise a path containing '.mp3' opens in an
            // external audio player, and anything else is ignored.
            case 0:
                PreviewPagerAdapter pagerAdapter = (PreviewPagerAdapter) target;
                ArrayList arrayList = pagerAdapter.paths;
                if (((String) arrayList.get(index)).contains("mp4")) {
                    if (arrayList.size() != 0) {
                        String s = (String) arrayList.get(index);
                        pagerAdapter.listener.onItemClick(s);
                        return;
                    }
                    return;
                } else if (((String) arrayList.get(index)).contains(".mp3")) {
                    if (arrayList.size() != 0) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Context context = pagerAdapter.context;
                        // The file path is wrapped as a content Uri through FileProvider with
                        // authority package name plus '.provider'; FileProvider must be configured
                        // for that authority and folder.
                        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File((String) arrayList.get(index))), "audio/*");
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                        // player read the content Uri.
                        intent.addFlags(1);
                        pagerAdapter.context.startActivity(intent);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                MediaPagerAdapter mediaAdapter = (MediaPagerAdapter) target;
                mediaAdapter.getClass();
                // AppUtils.counter is incremented on every tap, before the null check, so taps are
                // counted even when nothing opens.
                AppUtils.counter++;
                ArrayList arrayList2 = mediaAdapter.files;
                if (arrayList2 != null) {
                    try {
                        Context context2 = mediaAdapter.context;
                        // An empty list shows the no_file_found toast. Any exception below, such
                        // as a bad index or no activity to handle the intent, is only printed.
                        if (arrayList2.size() > 0) {
                            Intent intent2;
                            // A name containing 'mp4' opens VideoViewActivity with the absolute
                            // path. A name containing '.mp3' opens an external audio viewer, and
                            // other files do nothing.
                            if (((File) arrayList2.get(index)).getName().contains("mp4")) {
                                intent2 = new Intent(context2, VideoViewActivity.class);
                                intent2.putExtra("path", ((File) arrayList2.get(index)).getAbsolutePath());
                            } else if (((File) arrayList2.get(index)).getName().contains(".mp3")) {
                                Intent intent3 = new Intent();
                                intent3.setAction("android.intent.action.VIEW");
                                File file2 = new File(((File) arrayList2.get(index)).getAbsolutePath());
                                intent3.setDataAndType(FileProvider.getUriForFile(context2, context2.getPackageName() + ".provider", file2), "audio/*");
                                intent3.addFlags(1);
                                intent2 = intent3;
                            } else {
                                return;
                            }
                            context2.startActivity(intent2);
                            return;
                        }
                        Toast.makeText(context2, R.string.no_file_found, Toast.LENGTH_SHORT).show();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            // Reports the tapped tray index and its TrayModel to the fetcher's listener.
            case 2:
                StoryFetcher storyFetcher = (StoryFetcher) target;
                storyFetcher.listener.onTrayItemSelected(index, (TrayModel) storyFetcher.stories.get(index));
                return;
            // The adapter's context must be an ImageLoadCallback; when it is null, nothing
            // happens.
            case 3:
                ContentAdapter2 adapter = (ContentAdapter2) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ImageLoadCallback imageLoadCallback = (ImageLoadCallback) adapter.context;
                if (imageLoadCallback != null) {
                    // The item's preview value is what gets loaded into the editor's image.
                    String preview = ((DpCreatorImage) ((ArrayList) adapter.items).get(index)).getPreview();
                    int i = ActivityDpEditor.DEFAULT_INT;
                    ActivityDpEditor editor = imageLoadCallback.editor;
                    Intrinsics.checkNotNullParameter(editor, "this$0");

                    MediaPlayerBinding bind = editor.binding;
                    View view2 = null;
                    // The loading bar is shown before the request starts; a null binding just
                    // skips this step.
                    if (bind != null) {
                        view2 = bind.loadingBar;
                    }
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    RequestManager requestManager = Glide.with(editor);
                    RequestOptions glideOptions = new RequestOptions();
                    // Default options are applied while holding the RequestManager's lock.
                    synchronized (requestManager) {
                        requestManager.applyDefaultRequestOptions(glideOptions);
                    }
                    // DpAnimationListener is attached with the editor and code 1, so it receives
                    // this load's outcome.
                    RequestBuilder requestBuilder = requestManager.load(preview).listener(new DpAnimationListener(editor, 1));
                    MediaPlayerBinding bind2 = editor.binding;
                    AppCompatImageView imageView = null;
                    if (bind2 != null) {
                        imageView = bind2.imageTop;
                    }
                    // Unlike the loading bar, the target image view is required: a null binding
                    // throws here.
                    Intrinsics.checkNotNull(imageView);
                    requestBuilder.into(imageView);
                    return;
                }
                return;
            // Dot taps move the pager only when dots are clickable and the index is below the page
            // count. With no pager the count stays 0, so the tap is ignored.
            case 4:
                DotsIndicator dotsIndicator = (DotsIndicator) target;
                Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
                if (dotsIndicator.getDotsClickable()) {
                    Pager pager = dotsIndicator.getPager();
                    int count = 0;
                    if (pager != null) {
                        count = pager.getCount();
                    }
                    if (index < count) {
                        Pager pager2 = dotsIndicator.getPager();
                        Intrinsics.checkNotNull(pager2);
                        // true requests a smooth scroll to the page.
                        pager2.setCurrentItem(index, true);
                        return;
                    }
                    return;
                }
                return;
            // Used with code 5 from ContentAdapter in mode 1. It reads the tapped category's name
            // and id from dataSource and casts extra to ActivityHashTag, so the listener given to
            // that constructor must be that activity.
            default:
                ContentAdapter adapter2 = (ContentAdapter) target;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                List dataSource = (List) adapter2.dataSource;
                String categoryName = ((HashTagCategory) dataSource.get(index)).getCategoryName();
                String id = ((HashTagCategory) dataSource.get(index)).getId();
                ActivityHashTag activity = (ActivityHashTag) adapter2.extra;
                activity.getClass();
                // Counts the tap in AppUtils.counter before opening the screen, as case 1 does.
                AppUtils.counter++;
                // The sub-category screen receives the category name as 'title' and its id as
                // 'id'.
                Intent intent4 = new Intent(activity, ActivityHashTagSubCategory.class);
                intent4.putExtra("title", categoryName);
                intent4.putExtra("id", id);
                activity.startActivity(intent4);
                return;
        }
    }
}
