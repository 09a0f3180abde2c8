/*
 * Handles a view click, with kind choosing the action and with owner and payload cast to the types
 * that kind expects; a wrong pairing fails with ClassCastException on click. Some kinds update the
 * language selection, open a hashtag detail screen, start a background story load or run a
 * snackbar action. Three kinds share one pattern: check the network, run the fragment's fetch,
 * then close the dialog, or show a no-internet toast and leave the dialog open.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.MainActivity;
import elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment;
import elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTagDetails;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTagSubCategory;
import elverix.vidmate.video.downloader.model.HashtagSubCategory;
import elverix.vidmate.video.downloader.model.LanguageModel;
import elverix.vidmate.video.downloader.model.fbmodel.FbStoryModel;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.ListLoader;

import app.hashtag.HashTagSubListener;
import app.runtime.LoaderRunnable;
import app.twitter.TwitterFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickHandler(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LanguageAdapter adapter = (LanguageAdapter) this.owner;
                LanguageViewHolder holder = (LanguageViewHolder) this.payload;
                int position = holder.getAdapterPosition();
                // A negative position means the holder is no longer bound to a row, so the click
                // is dropped before it could index the list.
                if (position < 0) {
                    return;
                }
                adapter.selectedPosition = position;
                // The rebind this requests runs on a later layout pass, after selectedLangCode is
                // set below, so rows are drawn with the new code.
                adapter.notifyDataSetChanged();
                LanguageModel model = (LanguageModel) adapter.items.get(adapter.selectedPosition);
                adapter.selectedLangCode = model.getLangCode();
                return;
            }
            case 1: {
                ContentAdapter2 adapter = (ContentAdapter2) this.owner;
                FbStoryModel story = (FbStoryModel) this.payload;
                String storyId = story.getStoryId();
                FacebookDownloadFragment fragment = (FacebookDownloadFragment) adapter.extra;
                fragment.loadingBar.setVisibility(View.VISIBLE);
                ListLoader loader = fragment.listLoader;
                // The load runs on a separate thread so the UI thread is not blocked; the story id
                // reaches it through LoaderRunnable.
                new Thread(new LoaderRunnable(loader, 2, storyId)).start();
                fragment.isStoryMode = true;
                return;
            }
            case 2: {
                com.google.android.material.snackbar.Snackbar adapter = (com.google.android.material.snackbar.Snackbar) this.owner;
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                // The caller's action runs first, then the snackbar is dismissed.
                listener.onClick(view);
                adapter.dismiss();
                return;
            }
            case 3: {
                ContentAdapter captured = (ContentAdapter) this.owner;
                HashtagSubCategory item = (HashtagSubCategory) this.payload;
                String tagName = item.getTagName();
                String tagDetail = item.getTagDetail();
                HashTagSubListener listener = (HashTagSubListener) captured.extra;
                // The adapter's extra must be this activity, because it is used to start the next
                // screen.
                ActivityHashTagSubCategory activity = (ActivityHashTagSubCategory) listener;
                // The shared counter goes up on each hashtag open, before the detail screen
                // starts.
                AppUtils.counter++;
                Intent intent = new Intent(activity, ActivityHashTagDetails.class);
                intent.putExtra("tag_name", tagName);
                intent.putExtra("tag_name_detail", tagDetail);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                Dialog dialog = (Dialog) this.payload;
                TwitterFragment fragment = (TwitterFragment) this.owner;
                if (AppUtils.isNetworkConnected()) {
                    Long tweetId = fragment.parseTweetId(fragment.urlInput.getText().toString());
                    // The tag joins a fixed prefix with the current time in milliseconds, so
                    // repeated fetches get different tags.
                    fragment.fetchTweet("tweetPosts_" + System.currentTimeMillis(), tweetId);
                    try {
                        // The dialog is dismissed only while the activity is not finishing.
                        // requireActivity throws IllegalStateException when the fragment is
                        // detached, and the catch prints that instead of crashing.
                        if (!fragment.requireActivity().isFinishing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without a network nothing is fetched and the dialog stays open.
                    Toast.makeText(fragment.requireActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                MainActivity activity = (MainActivity) this.owner;
                String packageName = (String) this.payload;
                MainActivity.callOpenPlayStoreListening(activity, packageName, view);
                return;
            }
            case 6: {
                Dialog dialog = (Dialog) this.payload;
                FacebookDownloadFragment fragment = (FacebookDownloadFragment) this.owner;
                // This kind asks the fragment itself about the network rather than AppUtils. The
                // dismissal rules match kind 4.
                if (fragment.isNetworkAvailable()) {
                    fragment.startDownload();
                    try {
                        if (!fragment.requireActivity().isFinishing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(fragment.requireActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Dialog dialog = (Dialog) this.payload;
                InstagramDownloadFragment fragment = (InstagramDownloadFragment) this.owner;
                if (AppUtils.isNetworkConnected()) {
                    // Same flow as kind 4, with the URL handling left to the fragment.
                    fragment.processUrl();
                    try {
                        if (!fragment.requireActivity().isFinishing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(fragment.requireActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
