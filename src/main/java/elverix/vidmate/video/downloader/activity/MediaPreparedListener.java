/*
 * Lets one MediaPlayer prepared listener serve two activities. Mode 0 forwards to
 * PhotoShowActivity.onVideoPrepared and any other mode forwards to WPImageViewActivity. The cast
 * throws ClassCastException if the mode doesn't match the activity's type.
 */
package elverix.vidmate.video.downloader.activity;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int         mode;
    public final AppCompatActivity activity;

    public MediaPreparedListener(AppCompatActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (mode) {
            case 0: PhotoShowActivity.onVideoPrepared((PhotoShowActivity) activity, mp); break;
            default: WPImageViewActivity.onVideoPrepared((WPImageViewActivity) activity, mp); break;
        }
    }
}
