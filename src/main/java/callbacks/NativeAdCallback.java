/*
 * Takes a loaded native ad for one screen and places it in that screen's frame, choosing the
 * screen by kind. Kinds 0, 1, 17 and 18 hand the ad and container to static helpers on
 * MainActivity, TwitterActivity and WhatsappActivity. Every other kind falls to the default
 * branch, which treats the activity as an ActivityHashTagSubCategory and builds a small ad view
 * there itself.
 */
package callbacks;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.rb;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.MainActivity;
import elverix.vidmate.video.downloader.activity.TwitterActivity;
import elverix.vidmate.video.downloader.activity.WhatsappActivity;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTagSubCategory;

/**
 * Receives a loaded native ad for one screen and puts it into that screen's ad frame. The kind
 * names the screen: 0 the home screen's exit sheet, 1 the home screen, 17 Twitter, 18 WhatsApp,
 * 11 the hashtag sub-category list.
 */
public final class NativeAdCallback implements R2.b {
    /**
     * Cast to the screen type that kind names, so the pair must match or the cast fails.
     */
    public final Activity activity;
    public final int kind;
    public final FrameLayout container;

    public NativeAdCallback(Activity activity, int kind, FrameLayout container) {
        this.activity = activity;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void d(rb nativeAd) {
        switch (this.kind) {
            case 0:
                MainActivity.callDisplayExitNativeAd((MainActivity) this.activity, this.container, (rb) nativeAd);
                return;
            case 1:
                MainActivity.callDisplayMainNativeAd((MainActivity) this.activity, this.container, (rb) nativeAd);
                return;
            case 17:
                TwitterActivity.dispatchNativeAdLoaded((TwitterActivity) this.activity, this.container, (rb) nativeAd);
                return;
            case 18:
                WhatsappActivity.dispatchNativeAdLoaded((WhatsappActivity) this.activity, this.container, (rb) nativeAd);
                return;
            default:
                ActivityHashTagSubCategory screen = (ActivityHashTagSubCategory) this.activity;
                // The screen's previous ad is destroyed before the new one replaces it, so the
                // screen holds one ad at a time.
                if (screen.nativeAd != null) {
                    screen.nativeAd.destroy();
                }
                screen.nativeAd = nativeAd;
                // Inflated without a parent; the container receives it at the end, once it is
                // filled.
                NativeAdView adView = (NativeAdView) screen.getLayoutInflater().inflate(R.layout.ad_unified_small_button_right, null);
                TextView headline = adView.findViewById(R.id.ad_headline);
                // The ad's body text goes into the view whose id is ad_advertiser.
                TextView body = adView.findViewById(R.id.ad_advertiser);
                TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
                ImageView icon = adView.findViewById(R.id.iconDrawble);
                adView.setHeadlineView(headline);
                adView.setBodyView(body);
                adView.setCallToActionView(callToAction);
                adView.setIconView(icon);
                headline.setText(nativeAd.getHeadline());
                body.setText(nativeAd.getBody());
                // A missing call to action is made INVISIBLE so its space stays, while a missing
                // icon below is GONE and takes no space.
                if (nativeAd.getCallToAction() == null) {
                    callToAction.setVisibility(View.INVISIBLE);
                } else {
                    callToAction.setVisibility(View.VISIBLE);
                    callToAction.setText(nativeAd.getCallToAction());
                }
                if (nativeAd.c == null) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setImageDrawable((Drawable) nativeAd.c.x);
                    icon.setVisibility(View.VISIBLE);
                }
                // Set after every registered view is filled, so the ad view binds to complete
                // views.
                adView.setNativeAd(nativeAd);
                // This layout shows no media, so its media view is hidden.
                adView.findViewById(R.id.mediaview).setVisibility(View.GONE);
                // Clearing first stops an earlier ad from staying next to the new one.
                this.container.removeAllViews();
                this.container.addView(adView);
                return;
        }
    }
}
