package listener;

import android.view.View;

import elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment;
import elverix.vidmate.video.downloader.fragment.StoryFeedObserver;
import elverix.vidmate.video.downloader.model.story.TrayModel;

import prefs.ConnectionChecker;

/**
 * A tap on a user in the Instagram tab's stories strip: loads that user's stories into the grid
 * below. Kind 18 is the only kind built.
 */
public final class ItemClickListener implements TrayListener {
    public final int kind;
    public final StoryFeedObserver observer;

    public ItemClickListener(int kind, StoryFeedObserver observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void onTrayItemSelected(int position, TrayModel model) {
        InstagramDownloadFragment fragment = this.observer.fragment;
        if (fragment.apiClient == null || model.getUser() == null) {
            return;
        }
        fragment.progressBar.setVisibility(View.VISIBLE);
        ConnectionChecker session = ConnectionChecker.getInstance(fragment.appContext);
        fragment.apiClient.getFullDetailFeed(fragment.feedCallback, String.valueOf(model.getUser().getPk()),
                "ds_user_id=" + session.getString("user_id") + "; sessionid=" + session.getString("session_id"));
    }
}
