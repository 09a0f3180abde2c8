/*
 * Runs one of LoginScreenActivity's delayed steps, chosen by the index set at construction: 0 runs
 * the delayed start, 1 the delayed check and any other value the delayed finish. Every branch
 * calls a static method with the stored activity.
 */
package elverix.vidmate.video.downloader.activity;

public final class LoginScreenRunnable implements Runnable {
    public final int action;
    public final LoginScreenActivity activity;

    public LoginScreenRunnable(LoginScreenActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                LoginScreenActivity.runDelayedStart(activity);
                break;
            case 1:
                LoginScreenActivity.runDelayedCheck(activity);
                break;
            default:
                LoginScreenActivity.runDelayedFinish(activity);
                break;
        }
    }
}
