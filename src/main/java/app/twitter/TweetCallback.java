/*
 * Receives the tweet lookup result for the Twitter download fragment. It reads the tweet's media,
 * adds Download_Model entries to the fragment's downloadList and starts a download task, or shows
 * a message and hides the fragment's loading views. Only the first media item's type picks the
 * path: photos add one entry per image, while videos and animated GIFs use the first item's
 * variant list. Before any task starts, the target file under the app's Twitter folder is checked,
 * and an existing file stops with a toast. fileName, given by the fragment, serves only as the
 * .mp4 name checked for streamed playlists.
 */
package app.twitter;

import android.view.View;
import android.os.Environment;
import android.widget.Toast;

import app.clicks.MediaTask;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.TweetEntities;

import java.io.File;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.Download_Model;

public final class TweetCallback extends Callback<Tweet> {
    public final TwitterFragment host;
    public final String fileName;

    public TweetCallback(TwitterFragment twitterFragment, String str) {
        this.host = twitterFragment;
        this.fileName = str;
    }

    @Override // com.twitter.sdk.android.core.Callback
    public final void failure(TwitterException twitterException) {
        TwitterFragment twitterFragment = this.host;
        twitterFragment.showMessageDialog(twitterFragment.getString(R.string.something_wrong));
        twitterFragment.loadingAnimation.setVisibility(View.GONE);
        twitterFragment.progressBar.setVisibility(View.GONE);
    }

    @Override // com.twitter.sdk.android.core.Callback
    public final void success(Result result) {
        Tweet tweet = (Tweet) result.data;
        TweetEntities extendedEntities = tweet.extendedEntities;
        TwitterFragment twitterFragment = this.host;
        // A tweet with neither extended nor basic media entities falls to the No Media branch at
        // the end.
        if (extendedEntities != null || tweet.entities.media != null) {
            // Basic media entities without extended ones are treated as unsupported.
            if (extendedEntities == null) {
                twitterFragment.progressBar.setVisibility(View.GONE);
                twitterFragment.loadingAnimation.setVisibility(View.GONE);
                twitterFragment.showMessageDialog("Not Supported");
                return;
            }
            int size = extendedEntities.media.size();
            if (size <= 0) {
                twitterFragment.progressBar.setVisibility(View.GONE);
                twitterFragment.showMessageDialog("Not Supported");
                twitterFragment.loadingAnimation.setVisibility(View.GONE);
                return;
            }
            // Type video or animated_gif goes to the variant handling below. Type photo collects
            // every image. Any other type is reported as unsupported.
            if (!((Tweet) result.data).extendedEntities.media.get(0).type.equals("video") && !((Tweet) result.data).extendedEntities.media.get(0).type.equals("animated_gif")) {
                if (((Tweet) result.data).extendedEntities.media.get(0).type.equals("photo")) {
                    String str = null;
                    // Every image with an https URL becomes a photo entry. str keeps the last such
                    // URL for the existence check below.
                    for (int i = 0; i < size; i++) {
                        try {
                            if (((Tweet) result.data).extendedEntities.media.get(i).mediaUrlHttps != null) {
                                str = ((Tweet) result.data).extendedEntities.media.get(i).mediaUrlHttps;
                                Download_Model download_Model = new Download_Model();
                                download_Model.setPath(str);
                                download_Model.setName(encoding.EncodingUtils.getFileName(str));
                                download_Model.setType("photo");
                                twitterFragment.downloadList.add(download_Model);
                                twitterFragment.loadingAnimation.setVisibility(View.GONE);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            twitterFragment.loadingAnimation.setVisibility(View.GONE);
                        }
                    }
                    // The existence check uses only the last image's file name. If that file
                    // exists, the whole set is skipped with a toast.
                    String str2 = Environment.getExternalStorageDirectory() + "/Download/All-Videos-Downloader/StatusSaver/Twitter/" + encoding.EncodingUtils.getFileName(str);
                    if (new File(str2).exists()) {
                        Toast.makeText(twitterFragment.requireActivity(), R.string.already_exist, Toast.LENGTH_SHORT).show();
                    } else if (twitterFragment.downloadList.size() > 1) {
                        new DownloadTask(0, twitterFragment).execute(new String[0]);
                    } else {
                        new MediaTask(1, twitterFragment).execute(new String[0]);
                    }
                    return;
                }
                twitterFragment.progressBar.setVisibility(View.GONE);
                twitterFragment.loadingAnimation.setVisibility(View.GONE);
                twitterFragment.showMessageDialog("Not Supported");
                return;
            }
            // fileName plus .mp4 names the file checked in the playlist case only.
            String append = text.StringUtil.concat(new StringBuilder(), this.fileName, ".mp4");
            // The first variant's URL decides the route. It must contain video. An .mp4 URL is
            // downloaded directly, and an .m3u8 URL switches to the second variant. A URL without
            // video skips both and reaches the final line.
            if (((Tweet) result.data).extendedEntities.media.get(0).videoInfo.variants.get(0).url.contains("video")) {
                if (((Tweet) result.data).extendedEntities.media.get(0).videoInfo.variants.get(0).url.contains(".mp4")) {
                    try {
                        if (((Tweet) result.data).extendedEntities.media.get(0).videoInfo.variants.get(0) != null) {
                            String str3 = ((Tweet) result.data).extendedEntities.media.get(0).videoInfo.variants.get(0).url;
                            Download_Model download_Model2 = new Download_Model();
                            download_Model2.setPath(str3);
                            // The stored name is the URL's file name passed through
                            // encodeFileName. The existence path below builds the same string, so
                            // the check matches what the download will be named.
                            download_Model2.setName(encoding.EncodingUtils.encodeFileName(encoding.EncodingUtils.getFileName(str3)));
                            download_Model2.setType("video");
                            twitterFragment.downloadList.add(download_Model2);
                            twitterFragment.loadingAnimation.setVisibility(View.GONE);
                            String str4 = Environment.getExternalStorageDirectory() + "/Download/All-Videos-Downloader/StatusSaver/Twitter/" + encoding.EncodingUtils.encodeFileName(encoding.EncodingUtils.getFileName(str3));
                            if (new File(str4).exists()) {
                                Toast.makeText(twitterFragment.requireActivity(), R.string.already_exist, Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                new MediaTask(1, twitterFragment).execute(new String[0]);
                                return;
                            }
                        }
                        return;
                    } catch (IndexOutOfBoundsException e) {
                        twitterFragment.loadingAnimation.setVisibility(View.GONE);
                        return;
                    }
                }
                // streamed playlists are downloaded from the second variant
                if (((Tweet) result.data).extendedEntities.media.get(0).videoInfo.variants.get(0).url.contains(".m3u8") && ((Tweet) result.data).extendedEntities.media.get(0).videoInfo.variants.get(1) != null) {
                    String str5 = ((Tweet) result.data).extendedEntities.media.get(0).videoInfo.variants.get(1).url;
                    Download_Model download_Model3 = new Download_Model();
                    download_Model3.setPath(str5);
                    download_Model3.setName(encoding.EncodingUtils.getFileName(str5));
                    download_Model3.setType("photo");
                    twitterFragment.downloadList.add(download_Model3);
                    twitterFragment.loadingAnimation.setVisibility(View.GONE);
                    // For playlists, existence is checked against fileName.mp4 rather than the
                    // URL's own name.
                    String str6 = Environment.getExternalStorageDirectory() + "/Download/All-Videos-Downloader/StatusSaver/Twitter/" + append;
                    if (new File(str6).exists()) {
                        Toast.makeText(twitterFragment.requireActivity(), R.string.already_exist, Toast.LENGTH_SHORT).show();
                    } else {
                        new MediaTask(1, twitterFragment).execute(new String[0]);
                    }
                }
                return;
            }
        } else {
            twitterFragment.progressBar.setVisibility(View.GONE);
            twitterFragment.loadingAnimation.setVisibility(View.GONE);
            twitterFragment.showMessageDialog("No Media....");
        }
        // Reached after the No Media message, and also when the first variant URL lacks video. In
        // that second case only the loading animation is hidden here.
        twitterFragment.loadingAnimation.setVisibility(View.GONE);
    }
}
