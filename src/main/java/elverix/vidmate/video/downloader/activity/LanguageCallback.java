/*
 * Binds LanguageActivity to two callbacks. The method d passes its rb argument to
 * LanguageActivity.onAdLoaded together with the activity, and onFinished calls launchIntent on the
 * activity.
 */
package elverix.vidmate.video.downloader.activity;

import com.google.android.gms.internal.ads.rb;
import listener.ActionListener;

public final class LanguageCallback implements R2.b, ActionListener {
    public final LanguageActivity activity;

    public LanguageCallback(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(rb ad) {
        LanguageActivity.onAdLoaded(activity, ad);
    }

    @Override
    public void onFinished() {
        activity.launchIntent();
    }
}
