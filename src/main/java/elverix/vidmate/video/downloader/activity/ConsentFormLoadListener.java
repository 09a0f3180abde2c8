package elverix.vidmate.video.downloader.activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Shows the ad-consent form once it has loaded; closing it reaches the dismiss listener. Kind 22
 * is the only kind built.
 */
public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final int kind;
    public final MainActivity activity;
    public final ConsentFormDismissListener dismissListener;
    public final boolean shown;

    public ConsentFormLoadListener(int kind, MainActivity activity, ConsentFormDismissListener dismissListener, boolean shown) {
        this.kind = kind;
        this.activity = activity;
        this.dismissListener = dismissListener;
        this.shown = shown;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show(this.activity, this.dismissListener);
    }
}
