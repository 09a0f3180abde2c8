package elverix.vidmate.video.downloader.activity;

import android.view.View;

/**
 * One listener type for four actions of PhotoShowActivity, selected by mode.
 */
public final class PhotoShowClickListener implements View.OnClickListener {

    public final int             mode;
    public final PhotoShowActivity activity;

    public PhotoShowClickListener(PhotoShowActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: PhotoShowActivity.showDeleteConfirm(activity, v); break;
            case 1: PhotoShowActivity.shareCurrent(activity, v); break;
            case 2: PhotoShowActivity.onBackClick(activity, v); break;
            // Any mode above 2 toggles play/pause.
            default: PhotoShowActivity.togglePlayPause(activity, v); break;
        }
    }
}
