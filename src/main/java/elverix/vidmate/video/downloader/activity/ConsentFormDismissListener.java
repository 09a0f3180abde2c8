package elverix.vidmate.video.downloader.activity;

/**
 * Told when the ad-consent form is closed (or was not needed); the home screen then logs any error
 * and starts the ads SDK if consent allows it.
 */
public final class ConsentFormDismissListener implements q4.c {
    public final MainActivity activity;

    public ConsentFormDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q4.b error) {
        MainActivity.callOnConsentInfoUpdated(this.activity, error);
    }
}
