package elverix.vidmate.video.downloader.activity;

import com.google.android.gms.internal.ads.rb;

import listener.ActionListener;

/**
 * Index 1 makes onFinished finish the intro as done, and any other index treats it as skipped.
 * Loaded native ads are forwarded to the intro.
 */
public final class IntroAdListener implements R2.b, ActionListener {
    public final int index;
    public final ActivityIntro intro;

    public IntroAdListener(ActivityIntro intro, int index) {
        this.index = index;
        this.intro = intro;
    }

    @Override
    public void onFinished() {
        switch (index) {
            case 1:
                ActivityIntro.onDoneToMain(intro);
                break;
            default:
                ActivityIntro.onSkipToMain(intro);
                break;
        }
    }

    @Override
    public void d(rb nativeAd) {
        ActivityIntro.onNativeAdLoadedStatic(intro, nativeAd);
    }
}
