package elverix.vidmate.video.downloader.activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Told when the ad-consent form is closed (or was not needed); the home screen then logs any error
 * and starts the ads SDK if consent allows it.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentFormDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        MainActivity.callOnConsentInfoUpdated(this.activity, error);
    }
}
