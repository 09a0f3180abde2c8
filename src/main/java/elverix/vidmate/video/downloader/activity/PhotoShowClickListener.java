/*
 * Routes one click listener class to four PhotoShowActivity actions chosen by mode: 0 asks to
 * confirm a delete, 1 shares, 2 goes back, and any other value toggles play and pause.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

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
            case 0: activity.showDeleteConfirm(v); break;
            case 1: activity.shareCurrent(v); break;
            case 2: activity.onBackClick(v); break;
            default: activity.togglePlayPause(v); break;
        }
    }
}
