/*
 * Runs the exit screen: it inflates a data-bound layout, shows a five-star rating row and, for
 * non-premium users with the exit native placement enabled, loads a native ad into a frame,
 * otherwise showing a placeholder. onCreate calls onBtnClick before anything else reads the static
 * preferences and editor, since only it assigns them, and onResume and the rating handlers depend
 * on that. Low ratings open a feedback screen, high ratings store a flag and open a view intent,
 * and that flag hides the rating row on later creates and resumes. The exit buttons and back
 * either finish this screen or close the whole task.
 */
package elverix.vidmate.video.downloader.activity;

import adclient.FlagRegistry;
import adclient.RequestBuilder;
import adclient.RequestConverter;
import adclient.RequestData;

import adloader.AdEventListener;
import adloader.LoadError;
import adloader.LoaderBuilder;
import adloader.LoaderHandle;

import adutil.AdExecutors;
import adutil.AdLogger;

import ads.NativeAdWrapper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.binding.BaseActionBarBinding;
import images.IconImage;
import ads.MyAdManager;
import logging.AppLogger;
import prefs.ConnectionChecker;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Q7_2;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.s7_2;

import java.util.Objects;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppOpenManager;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.MyApplication;

public class ExitActivity extends AppCompatActivity {

    /**
     * Static, so shared by every instance; assigned in onBtnClick and read by onResume and the
     * rating handlers, which would throw NullPointerException if reached before it.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    BaseActionBarBinding activityExitBinding;
    /**
     * The ad currently shown, held so it can be destroyed when replaced or when the activity is
     * destroyed.
     */
    NativeAdWrapper nativeAd;

    /**
     * Called from the loader's native-ad callback. The old ad is destroyed before the new one is
     * stored, and the frame's children are cleared before adding, so a repeated load replaces the
     * view rather than stacking another.
     */
    private void setNativeAdInLayout(FrameLayout frameLayout, NativeAdWrapper nativeAds) {
        NativeAdWrapper nativeAd2 = this.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        this.nativeAd = nativeAds;
        NativeAdView inflate = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_ads_exit_main, null);
        // fb_ad_media is the view registered as media view in adViewNativeAdMain, so it is shown
        // and the other media slot hidden; the shimmer placeholder is hidden now that content is
        // present.
        inflate.findViewById(R.id.ad_media).setVisibility(View.GONE);
        inflate.findViewById(R.id.fb_ad_media).setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.shimmer_layout_main).setVisibility(View.GONE);
        adViewNativeAdMain(nativeAds, inflate);
        frameLayout.removeAllViews();
        frameLayout.addView(inflate);
    }

    /**
     * Registers each asset view with the ad view, fills text and icon, and attaches the ad last,
     * after its assets are set. requireNonNull throws if the inflated layout lacks one of the ids.
     * A missing body or call to action makes its view INVISIBLE, keeping its space, while a
     * missing icon uses GONE, collapsing it.
     */
    public void adViewNativeAdMain(NativeAdWrapper nativeAdWrapper, NativeAdView nativeAdView) {
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.fb_ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.fb_ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.fb_ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.fb_ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.fb_ad_icon));
        Objects.requireNonNull(nativeAdView.getHeadlineView());
        ((AppCompatTextView) nativeAdView.getHeadlineView()).setText(nativeAdWrapper.getHeadline());
        if (nativeAdWrapper.getBody() == null) {
            Objects.requireNonNull(nativeAdView.getBodyView());
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getBodyView());
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) nativeAdView.getBodyView()).setText(nativeAdWrapper.getBody());
        }
        if (nativeAdWrapper.getCallToAction() == null) {
            Objects.requireNonNull(nativeAdView.getCallToActionView());
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getCallToActionView());
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) nativeAdView.getCallToActionView()).setText(nativeAdWrapper.getCallToAction());
        }

        // The icon comes from field c after casting the wrapper to rb, so a wrapper of another
        // type throws ClassCastException here.
        rb admobNativeAd = (rb) nativeAdWrapper;
        IconImage nativeAdImages = admobNativeAd.c;

        if (nativeAdImages == null) {
            Objects.requireNonNull(nativeAdView.getIconView());
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(nativeAdView.getIconView());
            ((AppCompatImageView) nativeAdView.getIconView()).setImageDrawable((Drawable) nativeAdImages.drawable);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(nativeAdWrapper);

    }

    /**
     * Loads the saved rating flag, sets up the opening animation and wires the rating and exit
     * buttons; onCreate calls it before any click can arrive.
     */
    public void onBtnClick() {

        preferences = getSharedPreferences("MY_PREFERENCE", MODE_PRIVATE);
        editor = preferences.edit();
        // A stored rating flag hides the whole rating row, so a user who has already rated is not
        // asked again.
        if (preferences.getBoolean("rating", false)) {
            activityExitBinding.actionLayout.setVisibility(View.GONE);
        }

        // Only onAnimationEnd reveals this layout again, so if the animation is cancelled or never
        // ends it stays hidden.
        findViewById(R.id.lyStartLottie).setVisibility(View.GONE);
        LottieAnimationView lottie = findViewById(R.id.lottie);

        // Show the start layout and hide the animation once it has played.
        Animator.AnimatorListener lotyListner = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {
                findViewById(R.id.lyStartLottie).setVisibility(View.VISIBLE);
                lottie.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        lottie.addAnimatorListener(lotyListner);
        // Stars one to three lead to the feedback screen, while stars four and five store the
        // rating flag and open a fixed address; of the two buttons below, one counts and closes
        // this screen, the other closes every activity in the task.
        activityExitBinding.firstIcon.setOnClickListener(this::feedbackFromStarOne);
        activityExitBinding.secondIcon.setOnClickListener(this::feedbackFromStarTwo);
        activityExitBinding.thirdIcon.setOnClickListener(this::feedbackFromStarThree);
        activityExitBinding.fourthIcon.setOnClickListener(this::rateAppFiveStars);
        activityExitBinding.fifthIcon.setOnClickListener(this::rateAppAllStars);
        findViewById(R.id.exitWithoutRatingBtn).setOnClickListener(this::exitAppCounted);
        findViewById(R.id.cancelExitDialog).setOnClickListener(this::exitAllScreens);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
        LayoutInflater layoutInflater = getLayoutInflater();
        // Static reads; the values are not used.
        int bindingIndex = BaseActionBarBinding.LAYOUT_VERSION;
        // Inflated with no parent and handed to setContentView, so the binding's root becomes the
        // whole content; onBtnClick needs this binding set first.
        activityExitBinding = (BaseActionBarBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_exit, null, false, null);
        setContentView(activityExitBinding.getRoot());
        AppLogger.logEvent("ExitActivity", "ExitActivity");
        onBtnClick();
        // The ad is requested only if the user is not premium, ads data is present and the exit
        // native placement is enabled. The null check comes first, so the second getAdsData call
        // cannot throw, and any failed check shows the placeholder in place of the frame.
        if (!ConnectionChecker.isPremium(this) && SplashActivity.Companion.getAdsData() != null && SplashActivity.Companion.getAdsData().getNative_main_exit_screen().isEnableAds()) {
            showNativeAdExitMain(findViewById(R.id.fl_admob_native));
        } else {
            findViewById(R.id.fl_admob_native).setVisibility(View.GONE);
            findViewById(R.id.ad_placeholder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a loader for the app's native ad unit, routes a loaded ad to setNativeAdInLayout and
     * swaps frame and placeholder on load or failure, then sends the request.
     */
    public void showNativeAdExitMain(FrameLayout frameLayout) {

        LoaderBuilder builder = new LoaderBuilder(this, MyApplication.getNativeAdId(this));
        builder.forNativeAd(nativeAd -> setNativeAdInLayout(frameLayout, nativeAd));
        builder.withAdListener(new AdEventListener() {
            @Override
            public void onAdFailedToLoad(LoadError loadAdError) {
                findViewById(R.id.fl_admob_native).setVisibility(View.GONE);
                findViewById(R.id.ad_placeholder).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                frameLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.ad_placeholder).setVisibility(View.GONE);
            }
        });
        LoaderHandle loader = builder.build();
        RequestBuilder requestBuilder = new RequestBuilder();
        // A fixed entry is added to the builder before it is frozen into RequestData, so it must
        // be added before this constructor call.
        requestBuilder.entries.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData requestData = new RequestData(requestBuilder);
        Context context = loader.context;
        s7_2.a(context);
        // Load on the background executor when both flags are on, otherwise load directly.
        if ((Boolean) Q7_2.c.t()) {
            p7_2 flag = s7_2.ia;
            if ((Boolean) FlagRegistry.instance.values.get(flag)) {
                // The return keeps the direct request below from also running, so one load is
                // issued per call.
                AdExecutors.background.execute(new cy(loader, 14, requestData));
                return;
            }
        }
        // A RemoteException from the direct request is logged, not rethrown.
        try {
            loader.service.requestAd(RequestConverter.convert(context, requestData));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }
    }

    /**
     * Fills one star and borders the rest, starts the pulse on stars four and five, and opens
     * FeedbackActivity without a transition. This screen is not finished, so returning lands back
     * here.
     */
    void feedbackFromStarOne(View v) {
        activityExitBinding.firstIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.secondIcon.setImageResource(R.drawable.star_border);
        activityExitBinding.thirdIcon.setImageResource(R.drawable.star_border);
        activityExitBinding.fourthIcon.setImageResource(R.drawable.star_border);
        activityExitBinding.fifthIcon.setImageResource(R.drawable.star_border);
        // Each call creates a fresh animation, so the two stars pulse independently and a repeat
        // tap restarts them.
        activityExitBinding.fourthIcon.startAnimation(createDotAnimation());
        activityExitBinding.fifthIcon.startAnimation(createDotAnimation());

        Intent i = new Intent(this, FeedbackActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
    }

    /**
     * Same flow as feedbackFromStarOne, with two stars filled.
     */
    void feedbackFromStarTwo(View v) {
        activityExitBinding.firstIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.secondIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.thirdIcon.setImageResource(R.drawable.star_border);
        activityExitBinding.fourthIcon.setImageResource(R.drawable.star_border);
        activityExitBinding.fifthIcon.setImageResource(R.drawable.star_border);
        activityExitBinding.fourthIcon.startAnimation(createDotAnimation());
        activityExitBinding.fifthIcon.startAnimation(createDotAnimation());

        Intent i = new Intent(this, FeedbackActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
    }

    /**
     * Same flow as feedbackFromStarOne, with three stars filled.
     */
    void feedbackFromStarThree(View v) {
        activityExitBinding.firstIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.secondIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.thirdIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.fourthIcon.setImageResource(R.drawable.star_border);
        activityExitBinding.fifthIcon.setImageResource(R.drawable.star_border);
        activityExitBinding.fourthIcon.startAnimation(createDotAnimation());
        activityExitBinding.fifthIcon.startAnimation(createDotAnimation());

        Intent i = new Intent(this, FeedbackActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
    }

    /**
     * Fills four stars, saves the rating flag with apply, which writes asynchronously, then opens
     * the fixed address with a view intent and finishes. If no activity handles the intent, the
     * catch builds the same intent and starts it only when resolveActivity finds a handler, so it
     * cannot throw again.
     */
    void rateAppFiveStars(View v) {
        activityExitBinding.firstIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.secondIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.thirdIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.fourthIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.fifthIcon.setImageResource(R.drawable.star_border);
        editor.putBoolean("rating", true);
        editor.apply();
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader"));
            startActivity(i);
        } catch (ActivityNotFoundException anfe) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader"));
            if (i.resolveActivity(getPackageManager()) != null) startActivity(i);
        }
        // Runs whether or not an intent was started, so the screen closes in both cases.
        finish();
    }

    /**
     * Same as four stars, but any other exception is printed and swallowed. If startActivity
     * throws anything but ActivityNotFoundException, finish is skipped.
     */
    void rateAppAllStars(View v) {
        activityExitBinding.firstIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.secondIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.thirdIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.fourthIcon.setImageResource(R.drawable.star_filled);
        activityExitBinding.fifthIcon.setImageResource(R.drawable.star_filled);
        try {
            editor.putBoolean("rating", true);
            editor.apply();
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader"));
                startActivity(i);
            } catch (ActivityNotFoundException anfe) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader"));
                if (i.resolveActivity(getPackageManager()) != null) startActivity(i);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Counts the exit in the shared AppUtils.counter, then closes only this activity, returning to
     * whatever is beneath it.
     */
    void exitAppCounted(View v) {
        AppUtils.counter++;
        finish();
    }

    /**
     * Sets the flag on the shared AppOpenManager before finishAffinity, so it is already true
     * while the task's activities close; a null manager is skipped.
     */
    void exitAllScreens(View v) {
        AppOpenManager adManager = MyApplication.adManager;
        if (adManager != null) {
            adManager.isFullScreenShowing = Boolean.TRUE;
        }
        finishAffinity();
    }

    /**
     * Scales from full size to 80% around the view's centre over 300 ms, then reverses, repeating
     * forever, so one shrink-and-grow cycle takes 600 ms. A new instance is returned on each call,
     * so views never share one animation.
     */
    public Animation createDotAnimation() {
        Animation scale = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setDuration(300);
        scale.setInterpolator(new AccelerateInterpolator());
        return scale;
    }

    /**
     * With ads data, super is not called and the screen closes only through the helper's callback.
     * With no ads data the press increments the counter and goes back through super.
     */
    @Override
    public void onBackPressed() {
        // The counter is incremented before the branch, so both paths count the press.
        AppUtils.counter++;
        if (SplashActivity.Companion.getAdsData() != null) {
            // Whether the interstitial is shown depends on the exit-back placement flag; the
            // callback sets the manager flag and then closes every activity in the task.
            MyAdManager.showInterstitialAd(ExitActivity.this, SplashActivity.Companion.getAdsData().getInterstitial_exit_back().isEnableAds(), () -> {
                if (MyApplication.adManager != null) {
                    MyApplication.adManager.isFullScreenShowing = true;
                }
                finishAffinity();
            });
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last ad placed by setNativeAdInLayout; a screen that never received one
        // skips this.
        if (this.nativeAd != null) nativeAd.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the flag each time the screen returns, since a rating handler may have saved
        // it. This relies on onBtnClick having assigned the static preferences during onCreate.
        if (preferences.getBoolean("rating", false)) {
            activityExitBinding.actionLayout.setVisibility(View.GONE);
        }
    }
}
