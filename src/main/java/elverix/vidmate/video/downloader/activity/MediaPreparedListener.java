package elverix.vidmate.video.downloader.activity;

import android.media.MediaPlayer;

import base.BaseActivity;

/**
 * Shared prepared-listener for two activities. mode decides which cast is applied.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int         mode;
    public final BaseActivity activity;

    public MediaPreparedListener(BaseActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (mode) {
            case 0: PhotoShowActivity.onVideoPrepared((PhotoShowActivity) activity, mp); break;
            // Any non-zero mode casts to WPImageViewActivity, so a mismatched activity throws
            // ClassCastException when the media is prepared.
            default: WPImageViewActivity.onVideoPrepared((WPImageViewActivity) activity, mp); break;
        }
    }
}
