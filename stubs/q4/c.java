// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener.
package q4;

public interface c {
    /** onConsentFormDismissed: null when there was no error. */
    void a(b formError);
}
