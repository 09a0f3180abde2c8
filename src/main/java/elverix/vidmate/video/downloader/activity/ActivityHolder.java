package elverix.vidmate.video.downloader.activity;

import com.google.android.play.core.install.InstallState;

/**
 * Passes the in-app update's install progress to the home screen, which offers to restart once
 * the update is downloaded.
 */
public final class ActivityHolder implements o4.a_2 {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(InstallState state) {
        MainActivity.callOnInstallStateUpdated(this.activity, (o4.b) state);
    }
}
