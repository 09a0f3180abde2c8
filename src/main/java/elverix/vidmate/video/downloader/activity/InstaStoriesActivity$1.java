package elverix.vidmate.video.downloader.activity;

import java.util.ArrayList;

import app.clicks.StoryFetcher;
import io.reactivex.observers.a_2;
import elverix.vidmate.video.downloader.model.story.StoryModel;
import elverix.vidmate.video.downloader.model.story.TrayModel;

/**
 * Observer for the story tray. It reaches the activity's binding and adapter fields through
 * this$0.
 */
class InstaStoriesActivity$1 extends a_2<StoryModel> {
    final InstaStoriesActivity this$0;

    public InstaStoriesActivity$1(InstaStoriesActivity instaStoriesActivity) {
        this.this$0 = instaStoriesActivity;
    }

    @Override
    public void onComplete() {
        this.this$0.activityInstaStoriesBinding.progressBar.setVisibility(8);
    }

    @Override
    public void onError(Throwable th) {
        this.this$0.activityInstaStoriesBinding.progressBar.setVisibility(8);
        th.printStackTrace();
    }

    @Override
    public void onNext(StoryModel storyModel) {
        try {
            ArrayList arrayList = new ArrayList();
            // Tray entries without a user are dropped, because openUserStories reads that user's
            // pk.
            for (int i = 0; i < storyModel.getTray().size(); i++) {
                if (!(storyModel.getTray().get(i).getUser() == null)) {
                    arrayList.add(storyModel.getTray().get(i));
                }
            }
            this.this$0.activityInstaStoriesBinding.recyclerViewSecondary.setVisibility(0);
            this.this$0.activityInstaStoriesBinding.progressBar.setVisibility(8);
            try {
                // When the filtered tray is empty, the list is still made visible but keeps its
                // previous adapter, or none on the first load.
                if (arrayList.size() > 0) {
                    this.this$0.mUserListAdapter = new StoryFetcher(this.this$0, arrayList, this::openUserStories);
                    this.this$0.activityInstaStoriesBinding.recyclerViewSecondary.setAdapter(this.this$0.mUserListAdapter);
                    this.this$0.mUserListAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Requests the tapped user's stories by pk, given as a decimal string.
     */
    private void openUserStories(int i, TrayModel trayModel) {
        InstaStoriesActivity.onStoryTrayClick(this.this$0, String.valueOf(trayModel.getUser().getPk()));
    }
}
