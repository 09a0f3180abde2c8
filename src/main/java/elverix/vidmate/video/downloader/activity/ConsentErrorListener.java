package elverix.vidmate.video.downloader.activity;

/**
 * Told when the ad-consent information could not be refreshed; the error is only logged. Kind 19
 * is the only kind built.
 */
public final class ConsentErrorListener implements q4.a_2.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(q4.b error) {
        MainActivity.callLogConsentErrorStatic(error);
    }
}
