package app.clicks;

import elverix.vidmate.video.downloader.activity.DpLoadingCallback;

/**
 * Stand-in: the adapter of a video-list path that only VideoViewHolder and ActionClickListener
 * kind 0 name. Nothing builds it; callback leads to the DP search screen that a row tap reports to.
 */
public final class VideoListAdapter {
    public DpLoadingCallback callback;
}
