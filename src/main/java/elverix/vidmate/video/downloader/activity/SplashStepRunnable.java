/*
 * Runnable that picks one SplashActivity static step from the integer given at construction, so
 * one class can be posted for several splash stages.
 */
package elverix.vidmate.video.downloader.activity;

public final class SplashStepRunnable implements Runnable {
    public final int step;
    public final SplashActivity activity;

    public SplashStepRunnable(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                SplashActivity.runOpenAd(this.activity);
                return;
            case 1:
                SplashActivity.runOpenAdLoad(this.activity);
                return;
            case 2:
                SplashActivity.runMainNavigation(this.activity);
                return;
            case 3:
                SplashActivity.runReturnFirebaseFetchAd(this.activity);
                return;
            case 4:
                SplashActivity.runGetFirebase(this.activity);
                return;
            // Any step other than 0 to 4, including a negative value, runs runNavigation.
            default:
                SplashActivity.runNavigation(this.activity);
                return;
        }
    }
}
