/*
 * Fills InstagramDownloadFragment's story views from RxJava results, with kind choosing the
 * payload. Kind 0 casts each item to StoryModel and lists its tray in storiesRecycler; any other
 * value casts to FullDetailModel1 and shows the first reel feed's items in gridRecyclerView. Both
 * kinds make storiesRecycler visible and hide emptyText when data arrives, and onError and
 * onComplete behave the same for every kind.
 */
package elverix.vidmate.video.downloader.fragment;

import android.view.View;
import android.widget.Toast;

import app.clicks.StoryAdapter;

import app.clicks.StoryFetcher;

import listener.ItemClickListener;

import java.util.ArrayList;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.story.FullDetailModel1;
import elverix.vidmate.video.downloader.model.story.StoryModel;

public final class StoryFeedObserver extends io.reactivex.observers.DisposableObserver {
    /**
     * Fixed at construction; 0 selects the tray handling in onNext, and every other value selects
     * the reel-feed handling.
     */
    public final int kind;
    public final InstagramDownloadFragment fragment;

    public StoryFeedObserver(InstagramDownloadFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                StoryModel storyModel = (StoryModel) obj;
                InstagramDownloadFragment fragment = this.fragment;
                try {
                    ArrayList arrayList = new ArrayList();
                    // Tray entries with a null user are dropped, so a tray of four entries with
                    // one null user gives three adapter items.
                    for (int i = 0; i < storyModel.getTray().size(); i++) {
                        if (storyModel.getTray().get(i).getUser() != null) {
                            arrayList.add(storyModel.getTray().get(i));
                        }
                    }
                    fragment.storiesRecycler.setVisibility(View.VISIBLE);
                    fragment.emptyText.setVisibility(View.GONE);
                    try {
                        // An empty filtered list leaves the previous adapter in place. A failure
                        // while building the adapter is printed without undoing the visibility
                        // changes above.
                        if (arrayList.size() != 0) {
                            fragment.storyFetcher = new StoryFetcher(fragment.appContext, arrayList, new ItemClickListener(18, this));
                            fragment.storiesRecycler.setAdapter(fragment.storyFetcher);
                            fragment.storyFetcher.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // The cast happens outside the try, so a payload of another type throws from
                // onNext itself.
                FullDetailModel1 fullDetailModel = (FullDetailModel1) obj;
                InstagramDownloadFragment fragment2 = this.fragment;
                fragment2.storiesRecycler.setVisibility(View.VISIBLE);
                fragment2.emptyText.setVisibility(View.GONE);
                try {
                    // progressBar is hidden when the first feed has items and shown when its list
                    // is empty. A null items list leaves progressBar untouched and is still handed
                    // to StoryAdapter.
                    if (fullDetailModel.getReel_feed()[0].getItems() != null) {
                        if (fullDetailModel.getReel_feed()[0].getItems().size() != 0) {
                            fragment2.progressBar.setVisibility(View.GONE);
                        } else {
                            fragment2.progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    // Only index 0 of getReel_feed() is read; an empty array throws, is printed,
                    // and leaves the grid's previous adapter.
                    fragment2.itemAdapter = new StoryAdapter(fragment2.appContext, fullDetailModel.getReel_feed()[0].getItems());
                    fragment2.gridRecyclerView.setAdapter(fragment2.itemAdapter);
                    fragment2.itemAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Both kinds behave the same: the progress bar and emptyText are hidden, a short message
        // is shown and the trace printed.
        this.fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.fragment.appContext, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        switch (this.kind) {
            case 0:
                this.fragment.emptyText.setVisibility(View.GONE);
                throwable.printStackTrace();
                return;
            default:
                this.fragment.emptyText.setVisibility(View.GONE);
                throwable.printStackTrace();
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                this.fragment.emptyText.setVisibility(View.GONE);
                return;
            default:
                this.fragment.emptyText.setVisibility(View.GONE);
                return;
        }
    }
}
