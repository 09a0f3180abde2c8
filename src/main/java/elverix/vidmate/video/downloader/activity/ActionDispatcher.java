package elverix.vidmate.video.downloader.activity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the Mobile Ads SDK has started. Kind 0 (the home screen) passes the status on; kind 1
 * (the app start) needs nothing.
 */
public final class ActionDispatcher implements OnInitializationCompleteListener {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(G2.a_2 status) {
        if (this.kind == 0) {
            MainActivity.callOnMobileAdsInitialized(status);
        }
    }
}
