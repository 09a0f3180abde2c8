/*
 * Screen with a two-page ViewPager whose two title views act as tabs. Clicks, swipes and the back
 * key all recolour them red or black to mark the current page. onCreate uses premium status and
 * the remote ads data to decide whether to request a native ad into the frame. A loaded ad is
 * bound by attachNativeAd and kept in nativeAd, so it can be destroyed when it is replaced or when
 * the activity goes away. TwitterClickListener routes clicks by index through the static dispatch
 * methods to the private handlers.
 */
package elverix.vidmate.video.downloader.activity;

import adloader.AdEventListener;
import adloader.AdLoadError;
import adloader.NativeAdLoader;
import adloader.NativeAdLoaderBuilder;

import adrequest.AdFlagStore;
import adrequest.AdRequestData;
import adrequest.AdRequestOptions;
import adrequest.AdRequestParcelFactory;

import adutil.AdExecutors;
import adutil.AdLog;

import adimages.AdImage;

import callbacks.NativeAdCallback;

import logging.AppLogger;

import nativeads.NativeAdWrapper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Q7_2;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.s7_2;

import androidx.databinding.DataBindingUtil;

import prefs.ConnectionChecker;

import app.binding.PagerTextBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.twitter.SavedMediaFragment;
import app.twitter.TwitterFragment;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class TwitterActivity extends AppCompatActivity {
    PagerTextBinding activityTweeterBinding;
    /**
     * The ad now on screen, or null. It is owned here and destroyed before it is replaced and in
     * onDestroy.
     */
    NativeAdWrapper nativeAd;

    /**
     * Public entry point for an ad-load callback. loadedAd is passed on as the NativeAdWrapper it
     * is declared to be.
     */
    public static void dispatchNativeAdLoaded(TwitterActivity twitterActivity, FrameLayout frameLayout, rb loadedAd) {
        twitterActivity.attachNativeAd(frameLayout, loadedAd);
    }

    public static void dispatchOpenTwitterClick(TwitterActivity twitterActivity, View view) {
        twitterActivity.handleOpenTwitterClick(view);
    }

    public static void dispatchTweetsTabClick(TwitterActivity twitterActivity, View view) {
        twitterActivity.handleTweetsTabClick(view);
    }

    public static void dispatchMediaTabClick(TwitterActivity twitterActivity, View view) {
        twitterActivity.handleMediaTabClick(view);
    }

    public static void dispatchCloseClick(TwitterActivity twitterActivity, View view) {
        twitterActivity.handleCloseClick(view);
    }

    private void attachNativeAd(FrameLayout frameLayout, NativeAdWrapper nativeAdWrapper) {
        // Destroying the previous ad before storing the new one means at most one loaded ad is
        // held at a time.
        NativeAdWrapper nativeAdWrapper2 = this.nativeAd;
        if (nativeAdWrapper2 != null) {
            nativeAdWrapper2.destroy();
        }
        this.nativeAd = nativeAdWrapper;

        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_small_button_right, null);
        adViewSmallButtonRight(nativeAdWrapper, nativeAdView);
        // The media view is hidden, so this small layout shows only text, the icon and the button.
        nativeAdView.findViewById(R.id.mediaview).setVisibility(View.GONE);
        // Clearing the frame first leaves exactly one ad view in it each time a new ad arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }


    /**
     * Registers each asset view with the NativeAdView and fills it from the ad. setNativeAd comes
     * last, so every view is registered before the ad is attached to them.
     */
    public void adViewSmallButtonRight(NativeAdWrapper nativeAdWrapper, NativeAdView nativeAdView) {
        TextView headlineView = (AppCompatTextView) nativeAdView.findViewById(R.id.ad_headline);
        nativeAdView.setHeadlineView(headlineView);
        // The ad's body text goes into the view with id ad_advertiser.
        TextView bodyView = (AppCompatTextView) nativeAdView.findViewById(R.id.ad_advertiser);
        nativeAdView.setBodyView(bodyView);
        AppCompatTextView callToActionView = (AppCompatTextView) nativeAdView.findViewById(R.id.ad_call_to_action);
        nativeAdView.setCallToActionView(callToActionView);
        AppCompatImageView iconView = (AppCompatImageView) nativeAdView.findViewById(R.id.iconDrawble);
        nativeAdView.setIconView(iconView);
        headlineView.setText(nativeAdWrapper.getHeadline());
        // A missing call to action makes the button INVISIBLE rather than GONE, so it still keeps
        // its place in the layout.
        if (nativeAdWrapper.getCallToAction() == null) {
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            callToActionView.setVisibility(View.VISIBLE);
            callToActionView.setText(nativeAdWrapper.getCallToAction());
        }
        bodyView.setText(nativeAdWrapper.getBody());
        rb rbVar = (rb) nativeAdWrapper;
        // The icon image is read from field c after the cast. A null there hides the icon view
        // entirely.
        AdImage icon = rbVar.c;
        if (icon == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable((Drawable) icon.drawable);
            iconView.setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(nativeAdWrapper);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The status bar colour is set before super.onCreate runs.
        getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));
        super.onCreate(bundle);
        this.activityTweeterBinding = (PagerTextBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131492922, null, false, null);
        setContentView(this.activityTweeterBinding.getRoot());
        AppLogger.logEvent("TwitterActivity", "TwitterActivity");
        // Premium, or with the Twitter native-banner flag off, both the ad frame and the second
        // title are hidden. When the ads data is null, neither branch runs and both views keep
        // their layout visibility.
        if (!ConnectionChecker.isPremium(this)) {
            if (SplashActivity.Companion.getAdsData() != null) {
                if (SplashActivity.Companion.getAdsData().getNative_banner_twitter().isEnableAds()) {
                    showNativeSmallButtonRight(this.activityTweeterBinding.frame);
                } else {
                    this.activityTweeterBinding.frame.setVisibility(View.GONE);
                    this.activityTweeterBinding.titleSecond.setVisibility(View.GONE);
                }
            }
        } else {
            this.activityTweeterBinding.frame.setVisibility(View.GONE);
            this.activityTweeterBinding.titleSecond.setVisibility(View.GONE);
        }
        // Runs on every path, whether or not an ad was requested.
        initView();
    }

    public void showNativeSmallButtonRight(FrameLayout flNative) {

        // Builds a loader for the ad unit id from MyApplication. The native-ad callback gets this
        // activity, the index 17 and the frame to fill.
        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(this, MyApplication.getNativeAdId(this));
        builder.setNativeAdListener(new NativeAdCallback(this, 17, flNative));
        builder.setAdListener(new AdEventListener() {
            @Override
            public void onAdFailedToLoad(AdLoadError loadAddError) {

                // INVISIBLE keeps the frame's space, while the second title is removed with GONE.
                flNative.setVisibility(View.INVISIBLE);
                TwitterActivity.this.activityTweeterBinding.titleSecond.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // The frame becomes visible only once an ad has loaded.
                flNative.setVisibility(View.VISIBLE);
            }
        });
        NativeAdLoader adLoader = builder.build();
        AdRequestOptions requestOptions = new AdRequestOptions();
        requestOptions.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        AdRequestData requestData = new AdRequestData(requestOptions);
        Context context = adLoader.context;
        s7_2.a(context);
        // Hands the request to the background executor when the flags allow it
        if ((Boolean) Q7_2.c.t()) {
            p7_2 flag = s7_2.ia;
            if ((Boolean) AdFlagStore.instance.flags.get(flag)) {
                AdExecutors.background.execute(new cy(adLoader, 14, requestData));
                // Returning here stops the direct load below from sending the same request a
                // second time.
                return;
            }
        }
        // Reached when either flag is off. The request is sent from this thread, and a
        // RemoteException is only logged, leaving the frame as it was.
        try {
            adLoader.service.loadAd(AdRequestParcelFactory.create(context, requestData));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }

    private void initView() {


        // Listener indices follow TwitterClickListener: 0 closes, 1 opens the app with package
        // com.twitter.android, 2 selects page 0 and 3 selects page 1.
        findViewById(2131296739).setOnClickListener(new TwitterClickListener(this, 0));
        // The pager is set up between the listeners, and this call also sets the starting tab
        // colours.
        setupViewPager(this.activityTweeterBinding.pager);
        findViewById(2131296280).setOnClickListener(new TwitterClickListener(this, 1));
        this.activityTweeterBinding.titleThird.setOnClickListener(new TwitterClickListener(this, 2));
        this.activityTweeterBinding.titleFirst.setOnClickListener(new TwitterClickListener(this, 3));
    }

    private void handleCloseClick(View view) {
        // The same shared static counter the other close handlers increment. onBackPressed may
        // then only move the pager back to page 0 instead of leaving.
        AppUtils.counter++;
        onBackPressed();
    }

    private void handleOpenTwitterClick(View view) {
        AppUtils.openApp(this, "com.twitter.android");
    }

    private void handleTweetsTabClick(View view) {
        this.activityTweeterBinding.pager.setCurrentItem(0);
        // #f44336 marks the active title and #000000 the other. onPageSelected sets the same
        // colours again when the page change fires.
        this.activityTweeterBinding.titleThird.setTextColor(Color.parseColor("#f44336"));
        this.activityTweeterBinding.titleFirst.setTextColor(Color.parseColor("#000000"));
    }

    private void handleMediaTabClick(View view) {
        this.activityTweeterBinding.pager.setCurrentItem(1);
        this.activityTweeterBinding.titleThird.setTextColor(Color.parseColor("#000000"));
        this.activityTweeterBinding.titleFirst.setTextColor(Color.parseColor("#f44336"));
    }

    private void setupViewPager(ViewPager viewPager) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page's fragment is resumed.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);
        // Order matters: the first fragment added becomes page 0, the page that the titleThird tab
        // and the back key refer to.
        adapter.addFragment(new TwitterFragment(), getResources().getString(2131821078));
        adapter.addFragment(new SavedMediaFragment(), getResources().getString(2131820702));
        viewPager.setAdapter(adapter);
        // Keeps every other page alive. With 2 pages the limit is 2 - 1 = 1, so both stay in
        // memory; with 1 or 0 pages it falls back to 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        // The starting colours match page 0, which the pager shows first.
        this.activityTweeterBinding.titleThird.setTextColor(Color.parseColor("#f44336"));
        this.activityTweeterBinding.titleFirst.setTextColor(Color.parseColor("#000000"));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i2) {
            }

            @Override
            public void onPageScrolled(int i2, float f2, int i3) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 counts as the second page, so titleFirst turns red.
                if (position == 0) {
                    TwitterActivity.this.activityTweeterBinding.titleThird.setTextColor(Color.parseColor("#f44336"));
                    TwitterActivity.this.activityTweeterBinding.titleFirst.setTextColor(Color.parseColor("#000000"));

                    return;
                }
                TwitterActivity.this.activityTweeterBinding.titleThird.setTextColor(Color.parseColor("#000000"));
                TwitterActivity.this.activityTweeterBinding.titleFirst.setTextColor(Color.parseColor("#f44336"));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back from page 1 goes to page 0 first. Only from page 0 does the activity leave, with
        // the custom transition.
        if (this.activityTweeterBinding.pager.getCurrentItem() == 0) {
            super.onBackPressed();
            overridePendingTransition(2130771998, 2130771999);
            return;
        }
        this.activityTweeterBinding.pager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        // Releases the held ad, if there is one, once the activity is destroyed.
        super.onDestroy();
        NativeAdWrapper nativeAdWrapper = this.nativeAd;
        if (nativeAdWrapper != null) {
            nativeAdWrapper.destroy();
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists, with index i in one matching index i in
     * the other.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> titleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        /**
         * Appends to both lists together so they always stay the same length.
         */
        public void addFragment(Fragment fragment, String str) {
            this.fragmentList.add(fragment);
            this.titleList.add(str);
        }

        @Override
        public int getCount() {
            return this.fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0..getCount()-1 throws IndexOutOfBoundsException from the list.
            return this.fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titleList.get(position);
        }
    }
}
