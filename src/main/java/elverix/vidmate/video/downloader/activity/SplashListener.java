/*
 * Routes two callbacks to SplashActivity: onFinished calls SplashActivity.startFirebase, and y
 * passes its exception to SplashActivity.navigateOnError.
 */
package elverix.vidmate.video.downloader.activity;

import F3.d_2;
import listener.ActionListener;

public final class SplashListener implements ActionListener, d_2 {
    public final SplashActivity activity;

    public SplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        SplashActivity.startFirebase(activity);
    }

    @Override
    public void y(Exception e) {
        SplashActivity.navigateOnError(activity, e);
    }
}
