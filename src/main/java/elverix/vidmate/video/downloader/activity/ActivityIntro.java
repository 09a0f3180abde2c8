/*
 * Runs the first-run intro: a ViewPager of text pages built from the intro_pages string array, a
 * dots indicator and a button whose label turns from next to done on the last page. Next advances
 * one page, and on the last page shows the onboarding interstitial. Skip shows the same
 * interstitial at once. Both routes end in a helper that opens MainActivity and closes the intro.
 * A native ad fills the bottom frame only for non-premium users when the ad settings allow it;
 * otherwise that frame is hidden.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.rb;

import ads.MyAdManager;
import app.binding.DotsPagerCardBinding;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.Model_Ads;
import elverix.vidmate.video.downloader.util.MyApplication;
import logging.AppLogger;
import prefs.ConnectionChecker;

/**
 * First-run intro: pages of how-to text with dots. "Next" pages on and, on the last page, finishes
 * as done; "Skip" finishes at once. Both end on the home screen after the onboarding interstitial.
 */
public class ActivityIntro extends AppCompatActivity {
    DotsPagerCardBinding introBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introBinding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        AppLogger.logEvent("ActivityIntro", "ActivityIntro");

        // The array's length is the page count, so pages are added or removed in the resources
        // alone.
        String[] pages = getResources().getStringArray(R.array.intro_pages);
        introBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a page matches its key only by
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new centred TextView, created when the pager asks for that
                // position.
                TextView page = new TextView(ActivityIntro.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20);
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        introBinding.dotsIndicator.setViewPager(introBinding.viewPager);
        introBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 pages, position 2 shows done and positions 0 and 1 show next.
                introBinding.titleText.setText(position == pages.length - 1 ? R.string.done : R.string.next);
            }
        });
        // Set by hand because onPageSelected is not called for the first page.
        introBinding.titleText.setText(R.string.next);
        introBinding.titleText.setOnClickListener(new ActivityClickDispatcher(this, 0));
        findViewById(R.id.intro_skip).setOnClickListener(v -> MyAdManager.showInterstitialAd(this, onboardingAdEnabled(), new IntroAdListener(this, 0)));

        Model_Ads.AdsData adsData = SplashActivity.Companion.getAdsData();
        // Premium users, missing ad settings or a disabled onboarding native ad all leave the ad
        // frame hidden.
        if (!ConnectionChecker.isPremium(this) && adsData != null && adsData.getOnBoardingNative().isEnableAds()) {
            B2.c_2 builder = new B2.c_2(this, MyApplication.getNativeAdId(this));
            builder.b(new IntroAdListener(this, 0));
            builder.c(new B2.b() {
                @Override
                public void onAdFailedToLoad(B2.k error) {
                    // The frame is shown only after an ad has loaded, so a failed load leaves no
                    // empty space.
                    introBinding.frameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    introBinding.frameLayout.setVisibility(View.VISIBLE);
                }
            });
            builder.a().loadAd(new AdRequest.Builder().build());
        } else {
            introBinding.frameLayout.setVisibility(View.GONE);
        }
    }

    private static boolean onboardingAdEnabled() {
        Model_Ads.AdsData adsData = SplashActivity.Companion.getAdsData();
        // Returns false while the ad settings have not loaded.
        return adsData != null && adsData.getInterstitialOnBoardingDone().isEnableAds();
    }

    /** "Next": the following page, or on the last page the done path. */
    public static void onNextClicked(ActivityIntro intro, View view) {
        ViewPager pager = intro.introBinding.viewPager;
        // Compares with the last index: with 3 pages, item 1 moves to 2, and item 2 takes the done
        // path.
        if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            MyAdManager.showInterstitialAd(intro, onboardingAdEnabled(), new IntroAdListener(intro, 1));
        }
    }

    public static void onDoneToMain(ActivityIntro intro) {
        // Finishing the intro keeps Back on the home screen from returning to it.
        intro.startActivity(new Intent(intro, MainActivity.class));
        intro.finish();
    }

    public static void onSkipToMain(ActivityIntro intro) {
        intro.startActivity(new Intent(intro, MainActivity.class));
        intro.finish();
    }

    /** Shows a loaded native ad in the intro's ad frame. */
    public static void onNativeAdLoadedStatic(ActivityIntro intro, rb nativeAd) {
        // Built in code with only a headline, which is registered before setNativeAd so the ad
        // view binds to it.
        NativeAdView adView = new NativeAdView(intro);
        TextView headline = new TextView(intro);
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        // Clearing the frame first means a later ad replaces the earlier one instead of stacking.
        intro.introBinding.frameLayout.removeAllViews();
        intro.introBinding.frameLayout.addView(adView);
    }
}
