package elverix.vidmate.video.downloader.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Passes the in-app update's install progress to the home screen, which offers to restart once
 * the update is downloaded.
 */
public final class ActivityHolder implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        MainActivity.callOnInstallStateUpdated(this.activity, state);
    }
}
