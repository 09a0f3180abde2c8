package elverix.vidmate.video.downloader.activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Told when the ad-consent information could not be refreshed; the error is only logged. Kind 19
 * is the only kind built.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        MainActivity.callLogConsentErrorStatic(error);
    }
}
