/*
 * Hosts a two-page ViewPager under a tab-like header, with an optional native ad in a container
 * above a footer. onCreate inflates the binding and uses ConnectionChecker.isPremium and the
 * SplashActivity ads data to decide whether to load the ad. It then wires the header clicks in
 * init() and builds the pager 50 ms later through a posted Runnable. The header labels, the pager
 * listener and onBackPressed keep one rule: the label of the selected page is drawn in #f44336 and
 * the other in #000000. The loaded ad is kept in nativeAd so that a newer ad or onDestroy can
 * destroy it.
 */
package elverix.vidmate.video.downloader.activity;

import adloader.AdLoadError;
import adloader.AdLoadListener;
import adloader.NativeAdLoader;
import adloader.NativeAdLoaderBuilder;

import adutil.AdExecutors;
import adutil.AdLog;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.BaseCardPagerBinding;

import common.AdRequestBuilder;
import common.AdRequestConfig;
import common.AdSettings;
import common.RequestParcelFactory;

import androidx.databinding.DataBindingUtil;

import images.NativeAdImage;

import logging.AppLogger;

import nativeads.NativeAdWrapper;

import prefs.ConnectionChecker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Q7_2;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.s7_2;

import java.util.ArrayList;
import java.util.List;

import elverix.vidmate.video.downloader.fragment.DownloadListFragment;
import elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.MyApplication;

public class FacebookActivity extends AppCompatActivity {
    /**
     * Latest loaded native ad; it is destroyed before being replaced and again in onDestroy, so at
     * most one ad is held at a time.
     */
    NativeAdWrapper nativeAd;


    /**
     * Binding for the whole screen, set in onCreate; every listener and static entry point reads
     * it, so none of them may run before onCreate.
     */
    BaseCardPagerBinding facebookBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {


        getWindow().setStatusBarColor(getResources().getColor(2131034920,getTheme()));

        super.onCreate(savedInstanceState);
        // Inflated with no parent and left unattached; setContentView below makes its root the
        // content view.
        facebookBinding=(BaseCardPagerBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131492902, null, false, null);

        setContentView(facebookBinding.getRoot());

        AppLogger.log("FacebookActivity","FacebookActivity");


        // When premium, or when the native banner flag is off, the ad container and footer are
        // hidden. If ads data is null while not premium, neither branch runs and both keep their layout
        // visibility.
        if (!ConnectionChecker.isPremium(this)) {
            if (SplashActivity.Companion.getAdsData()!=null) {
                if (SplashActivity.Companion.getAdsData().getNative_banner_facebook().isEnableAds()) {
                    showNativeSmallButtonRight(facebookBinding.container);

                } else {
                    facebookBinding.container.setVisibility(View.GONE);
                    facebookBinding.footerText.setVisibility(View.GONE);

                }
            }
        } else {
            facebookBinding.container.setVisibility(View.GONE);
            facebookBinding.footerText.setVisibility(View.GONE);
        }

        init();

        // The pager is built 50 ms after onCreate rather than inline. Until then it has no
        // adapter, so getCurrentItem returns 0 and back closes the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupViewPager(facebookBinding.pager);
            }
        },50);
    }

    /**
     * Builds a loader for the app's native ad id and attaches one listener that renders each ad
     * into flNative and another that shows or hides it. It then issues a single load request,
     * either on a background executor or directly.
     */
    public void showNativeSmallButtonRight(FrameLayout flNative) {
        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(FacebookActivity.this, MyApplication.getNativeAdId(FacebookActivity.this));

        // Runs for each loaded ad: the previous ad is destroyed before the field is overwritten,
        // so a second load doesn't keep the first one alive.
        builder.setNativeAdListener(unifiedNativeAd -> {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            nativeAd = unifiedNativeAd;

            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(2131493056, null);
            adViewSmallButtonRight(unifiedNativeAd, adView);

            // In this placement one child of the ad layout is hidden, whatever the ad contains.
            adView.findViewById(2131296734).setVisibility(View.GONE);
            // Clears any earlier ad view, so each load replaces the container's content instead of
            // stacking views.
            flNative.removeAllViews();
            flNative.addView(adView);
        });
        builder.setAdListener(new AdLoadListener() {
            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                // INVISIBLE keeps the container's space in the layout, while GONE removes the
                // footer text entirely.
                flNative.setVisibility(View.INVISIBLE);
                facebookBinding.footerText.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                flNative.setVisibility(View.VISIBLE);
            }
        });
        NativeAdLoader adLoader = builder.build();
        // A test device id is added to the request builder before it is frozen into the
        // AdRequestConfig that both load paths use.
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig adRequest = new AdRequestConfig(requestBuilder);
        Context context = adLoader.context;
        s7_2.a(context);
        // When the SDK flag is set the request is loaded on the background executor
        if ((Boolean) Q7_2.c.t()) {
            p7_2 flag = s7_2.ia;
            if ((Boolean) AdSettings.instance.flags.get(flag)) {
                AdExecutors.background.execute(new cy(adLoader, 14, adRequest));
                // Returning here stops the direct load below from also running, which would send
                // the same request twice.
                return;
            }
        }
        // A RemoteException is only logged; this method does not change the container's visibility
        // on that path.
        try {
            adLoader.service.loadAd(RequestParcelFactory.create(context, adRequest));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }


    /**
     * Registers the headline, body, call-to-action and icon views with nativeAdView and fills them
     * from nativeAd. setNativeAd is called last, once every asset view is registered and filled.
     */
    public void adViewSmallButtonRight(NativeAdWrapper nativeAd, NativeAdView nativeAdView) {
        AppCompatTextView adHeadline = nativeAdView.findViewById(2131296399);
        nativeAdView.setHeadlineView(adHeadline);

        AppCompatTextView adBody = nativeAdView.findViewById(2131296396);
        nativeAdView.setBodyView(adBody);

        AppCompatTextView adCallToAction = nativeAdView.findViewById(2131296397);
        nativeAdView.setCallToActionView(adCallToAction);

        AppCompatImageView adIcon = nativeAdView.findViewById(2131296395);
        nativeAdView.setIconView(adIcon);

        adHeadline.setText(nativeAd.getHeadline());

        // A null call to action makes the button INVISIBLE, which keeps its space so the
        // surrounding layout does not shift.
        if (nativeAd.getCallToAction() == null) {
            adCallToAction.setVisibility(View.INVISIBLE);
        } else {
            adCallToAction.setVisibility(View.VISIBLE);
            adCallToAction.setText(nativeAd.getCallToAction());
        }

        adBody.setText(nativeAd.getBody());

        // The icon is read from field c after a cast to rb, so nativeAd must be an rb instance or
        // this throws ClassCastException. A null icon hides the icon view with GONE.
        NativeAdImage adSymbol = ((rb) nativeAd).c;
        if (adSymbol == null) {
            adIcon.setVisibility(View.GONE);
        } else {
            adIcon.setImageDrawable((Drawable) adSymbol.drawable);
            adIcon.setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Wires the header: the close icon, the app icon, and the two labels that act as tabs for
     * pages 0 and 1.
     */
    public void init() {
        facebookBinding.closeIcon.setOnClickListener(v -> {
            // The counter is incremented before back, so it counts even when back only returns the
            // pager to page 0.
            AppUtils.counter++;
            onBackPressed();
        });

        facebookBinding.icon.setOnClickListener(view -> AppUtils.openApp(FacebookActivity.this,"com.facebook.katana"));

        facebookBinding.subtitleText.setOnClickListener(view -> {
            // Once setupViewPager has run, onPageSelected repeats these colour changes; before
            // that, this is the only update.
            facebookBinding.pager.setCurrentItem(0);


            facebookBinding.subtitleText.setTextColor(Color.parseColor("#f44336"));
            facebookBinding.titleText.setTextColor(Color.parseColor("#000000"));
        });

        facebookBinding.titleText.setOnClickListener(view -> {
               facebookBinding.pager.setCurrentItem(1);
                facebookBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
                facebookBinding.titleText.setTextColor(Color.parseColor("#f44336"));
        });
    }

    /**
     * Static entry points for FacebookClickListener; each does what the matching header listener
     * in init() does.
     */
    public static void onBackButtonClick(FacebookActivity activity, View view) {
        AppUtils.counter++;
        activity.onBackPressed();
    }

    public static void openFacebookApp(FacebookActivity activity, View view) {
        AppUtils.openApp(activity, "com.facebook.katana");
    }

    public static void selectFirstTab(FacebookActivity activity, View view) {
        activity.facebookBinding.pager.setCurrentItem(0);
        activity.facebookBinding.subtitleText.setTextColor(Color.parseColor("#f44336"));
        activity.facebookBinding.titleText.setTextColor(Color.parseColor("#000000"));
    }

    public static void selectSecondTab(FacebookActivity activity, View view) {
        activity.facebookBinding.pager.setCurrentItem(1);
        activity.facebookBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
        activity.facebookBinding.titleText.setTextColor(Color.parseColor("#f44336"));
    }

    private void setupViewPager(ViewPager viewpager) {
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page's fragment reaches the resumed state.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);

        // Insertion order sets the page index: this fragment is page 0, tied to subtitleText, and
        // the list fragment is page 1, tied to titleText.
        adapter.addFragment(new FacebookDownloadFragment(), getResources().getString(2131820739));
        adapter.addFragment(new DownloadListFragment(), getResources().getString(2131820702));

        viewpager.setAdapter(adapter);
        // With two pages, count 2 gives a limit of 1, so the other page stays alive off screen; a
        // single page would also get 1, the ViewPager minimum.
        int limit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
        viewpager.setOffscreenPageLimit(limit);

        // The listener is added after setAdapter, so it isn't called for the initial page 0 and
        // that page's colours are set here by hand.
        facebookBinding.subtitleText.setTextColor(Color.parseColor("#f44336"));
        facebookBinding.titleText.setTextColor(Color.parseColor("#000000"));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 highlights titleText; with two pages that means page
                // 1.
                if (position == 0) {
                    facebookBinding.subtitleText.setTextColor(Color.parseColor("#f44336"));
                    facebookBinding.titleText.setTextColor(Color.parseColor("#000000"));
                } else {
                    facebookBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
                    facebookBinding.titleText.setTextColor(Color.parseColor("#f44336"));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back from page 1 first returns to page 0. Only back on page 0 finishes the activity,
        // using the custom exit transition.
        if (facebookBinding.pager.getCurrentItem() == 0) {
            super.onBackPressed();
            overridePendingTransition(2130771998, 2130771999);

        } else {
            facebookBinding.pager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // nativeAd stays null if no ad ever loaded, and then nothing is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists filled by addFragment, so index i in one
     * matches index i in the other. getItem or getPageTitle outside 0..count-1 throws
     * IndexOutOfBoundsException.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> titleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager, int behavior) {
            super(manager, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            titleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    /**
     * Builds the pager immediately, as the delayed Runnable in onCreate does. Calling both
     * replaces the adapter with a new one and adds a second page-change listener.
     */
    public static void setupPagerDeferred(FacebookActivity activity) {
        activity.setupViewPager(activity.facebookBinding.pager);
    }
}
