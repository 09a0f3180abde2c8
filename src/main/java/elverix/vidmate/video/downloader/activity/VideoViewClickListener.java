/*
 * Routes clicks for VideoViewActivity by an index fixed at construction: 0 closes and any other
 * value shares. The icon's index 1 therefore reaches the share handler.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class VideoViewClickListener implements View.OnClickListener {
    public final int _clickIndex;
    public final VideoViewActivity host;

    public VideoViewClickListener(VideoViewActivity host, int clickIndex) {
        _clickIndex = clickIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this._clickIndex) {
            case 0:
                VideoViewActivity.dispatchCloseClick(this.host, view);
                return;
            default:
                VideoViewActivity.dispatchShareClick(this.host, view);
                return;
        }
    }
}
