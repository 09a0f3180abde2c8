// Stand-in for UMP's ConsentInformation and its update listeners.
package q4;

public interface a_2 {
    /** canRequestAds */
    boolean a();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(b formError);
    }
}
