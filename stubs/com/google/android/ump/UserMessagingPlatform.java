// Stand-in for UMP's UserMessagingPlatform: only its form-load success listener is named (t3.j_2 never loads a form).
package com.google.android.ump;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }
}
