/*
 * Shows a two-page ViewPager of status fragments, with two header texts acting as tabs, plus an
 * optional native ad in a footer container. onCreate inflates the binding and then either hides
 * the container or requests an ad. initViews then posts a delayed runnable and wires the clicks
 * and back handling. The static dispatch methods let separate listener and runnable objects, which
 * hold this activity and an index, reach the private handlers. The loaded ad is kept in nativeAd
 * so that a() can be called on the previous one when it is replaced and on the last one in
 * onDestroy.
 */
package elverix.vidmate.video.downloader.activity;

import I2.a1_2;
import I2.y0_2;
import I2.z0_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.BaseTabPagerBinding;

import callbacks.NativeAdCallback;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Q7_2;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.s7_2;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

import prefs.ConnectionChecker;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.fragment.WhatsAppStatusFragment;
import elverix.vidmate.video.downloader.fragment.WhatsappStatusFragment;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.MyApplication;

public class WhatsappActivity extends AppCompatActivity {
    /**
     * Binding for the inflated layout. Every handler reaches the pager and header texts through
     * it, so it must be set before initViews runs.
     */
    BaseTabPagerBinding whatsappBinding;
    /**
     * Most recently loaded ad object, null until onNativeAdLoaded first runs, which also happens
     * for premium users who never request one.
     */
    R2.c_2 nativeAd;

    public static void dispatchOpenWhatsappClick(WhatsappActivity activity, View view) {
        activity.onOpenWhatsappClick(view);
    }

    public static void dispatchStatusTabClick(WhatsappActivity activity, View view) {
        activity.onStatusTabClick(view);
    }

    public static void dispatchSavedTabClick(WhatsappActivity activity, View view) {
        activity.onSavedTabClick(view);
    }

    public static void dispatchSetupViewPager(WhatsappActivity activity) {
        activity.setupViewPagerDeferred();
    }

    public static void dispatchNativeAdLoaded(WhatsappActivity activity, FrameLayout layout, rb loadedAd) {
        activity.onNativeAdLoaded(layout, loadedAd);
    }

    public static void dispatchBackButtonClick(WhatsappActivity activity, View view) {
        activity.onBackButtonClick(view);
    }

    /**
     * Backed by two parallel lists that addFragment appends to together, so position n in getItem
     * and getPageTitle always refers to the same page, and getCount is the number of fragments
     * added.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // A position at or beyond getCount throws IndexOutOfBoundsException; ViewPager only
            // asks for positions below getCount.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate, from a colour resource resolved
        // against the activity's theme.
        getWindow().setStatusBarColor(getResources().getColor(2131034920, getTheme()));
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        whatsappBinding = (BaseTabPagerBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131492926, null, false, null);
        setContentView(whatsappBinding.getRoot());
        AppLogger.log("WhatsappActivity","WhatsappActivity");
        // Premium users get the container and footer text hidden, and no ad is ever requested.
        if (ConnectionChecker.isPremium(this)) {
            whatsappBinding.container.setVisibility(View.GONE);
            whatsappBinding.footerText.setVisibility(View.GONE);

        } else {
            // While the ads configuration from SplashActivity is null, nothing is hidden and no
            // request is made, so the container keeps whatever visibility the layout gives it.
            if (SplashActivity.Companion.getAdsData() != null) {
                if (SplashActivity.Companion.getAdsData().getNative_banner_whatsapp().isEnableAds()) {
                    showNativeSmallButtonRight(whatsappBinding.container);
                } else {
                    whatsappBinding.container.setVisibility(View.GONE);
                    whatsappBinding.footerText.setVisibility(View.GONE);
                }
            }
        }

        // initViews runs after setContentView so that findViewById can find the back and open
        // buttons; the saver directories are created last.
        initViews();
        AppUtils.createSaverDirs();
    }

    private void initViews() {
        // Pager setup is posted 50 ms later through ActivityRunnable index 5 on a Handler bound to
        // the main thread's looper, rather than done inline.
        new Handler().postDelayed(new ActivityRunnable(this,5), 50);

        // Each of the four views gets its own WhatsappClickListener index, 0 to 3; which handler
        // an index reaches is decided in that listener class.
        findViewById(R.id.wp_back).setOnClickListener(new WhatsappClickListener(this, 0));

        findViewById(R.id.open_wp).setOnClickListener(new WhatsappClickListener(this, 1));

        whatsappBinding.titleText.setOnClickListener(new WhatsappClickListener(this, 2));

        whatsappBinding.subtitleText.setOnClickListener(new WhatsappClickListener(this, 3));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Back on the second page returns to the first instead of leaving; only on page 0 does it
        // finish, with the custom exit animation. The callback is enabled from creation, so it
        // governs every back press for the activity's life.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                if (whatsappBinding.pager.getCurrentItem() == 0) {
                    finish();
                    overridePendingTransition(2130771998, 2130771999);
                } else {
                    whatsappBinding.pager.setCurrentItem(0);
                }

            }
        };

        onBackPressedDispatcher.addCallback(callback);
    }

    private void onOpenWhatsappClick(View view) {
        AppUtils.openApp(WhatsappActivity.this, "com.whatsapp");
    }

    private void onBackButtonClick(View view) {
        // Increments the static AppUtils.counter and then routes through the dispatcher, so the
        // callback above decides between finishing and paging.
        AppUtils.counter++;
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onStatusTabClick(View view) {
        whatsappBinding.pager.setCurrentItem(0);
        // The selected tab's text gets the highlight colour and the other gets black; the page
        // change also fires onPageSelected, which applies the same colours again.
        whatsappBinding.titleText.setTextColor(Color.parseColor("#f44336"));
        whatsappBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
    }

    private void onSavedTabClick(View view) {
        whatsappBinding.pager.setCurrentItem(1);
        whatsappBinding.subtitleText.setTextColor(Color.parseColor("#f44336"));
        whatsappBinding.titleText.setTextColor(Color.parseColor("#000000"));
    }

    private void setupViewPagerDeferred() {
        setupViewPager(whatsappBinding.pager);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Behaviour flag 1 is passed to FragmentPagerAdapter. The first page is titled "Status"
        // and the second takes its title from a string resource.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);
        viewPagerAdapter.addFragment(new WhatsAppStatusFragment(), "Status");
        viewPagerAdapter.addFragment(new WhatsappStatusFragment(), getResources().getString(2131821006));
        viewPager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached while swiping back and
        // forth.
        viewPager.setOffscreenPageLimit(2);
        // The first header starts highlighted to match page 0, before any page change has fired.
        whatsappBinding.titleText.setTextColor(Color.parseColor("#f44336"));
        whatsappBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                int color = Color.parseColor("#f44336");
                int color2 = Color.parseColor("#000000");
                // Only page 0 highlights the title; any other index, here only page 1, highlights
                // the subtitle instead.
                if (i == 0) {
                    whatsappBinding.titleText.setTextColor(color);
                    whatsappBinding.subtitleText.setTextColor(color2);
                    return;
                }
                whatsappBinding.subtitleText.setTextColor(color);
                whatsappBinding.titleText.setTextColor(color2);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers every case where no ad ever arrived, such as premium users or a
        // failed load.
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    /**
     * Registers the headline, body, call-to-action and icon views with the NativeAdView, fills
     * them from d(), b(), c() and the icon data, and attaches the ad with setNativeAd only after
     * all the asset views are registered.
     */
    public void adViewSmallButtonRight(R2.c_2 nativeAd, NativeAdView nativeAdView) {

        TextView headline = (AppCompatTextView) nativeAdView.findViewById(R.id.ad_headline);
        nativeAdView.setHeadlineView(headline);

        TextView body = (AppCompatTextView) nativeAdView.findViewById(R.id.ad_body);
        nativeAdView.setBodyView(body);

        AppCompatTextView callToAction = nativeAdView.findViewById(R.id.ad_call_to_action);
        nativeAdView.setCallToActionView(callToAction);

        AppCompatImageView icon = nativeAdView.findViewById(R.id.ad_app_icon);
        nativeAdView.setIconView(icon);

        headline.setText(nativeAd.d());
        // A null c() leaves the call-to-action INVISIBLE, so it keeps its space, whereas a missing
        // icon below uses GONE and collapses its space.
        if (nativeAd.c() == null) {
            callToAction.setVisibility(View.INVISIBLE);
        } else {
            callToAction.setVisibility(View.VISIBLE);
            callToAction.setText(nativeAd.c());
        }
        body.setText(nativeAd.b());
        // Casts to rb to read its field c; an ad object of any other class would throw
        // ClassCastException here.
        c2.b icondata = ((rb) nativeAd).c;
        if (icondata == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable((Drawable) icondata.x);
            icon.setVisibility(View.VISIBLE);
        }

        nativeAdView.setNativeAd(nativeAd);
    }

    public void showNativeSmallButtonRight(FrameLayout flNative) {
        // The builder gets the app's native ad id, NativeAdCallback index 18 holding the target
        // container, and a listener that shows the container on load or hides it on failure. The
        // request is then sent either through a background executor or directly.
        B2.c_2 builder = new B2.c_2(this, MyApplication.getNativeAdId(this));

        builder.b(new NativeAdCallback(this,18,flNative));

        builder.c(new B2.b() {
            @Override
            public void onAdFailedToLoad(B2.k error) {
                // On failure the container becomes INVISIBLE and keeps its space, while footerText
                // becomes GONE.
                flNative.setVisibility(View.INVISIBLE);
                whatsappBinding.footerText.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                flNative.setVisibility(View.VISIBLE);
            }
        });
        B2.d_2 adLoader = builder.a();
        y0_2 builder1 = new y0_2();
        builder1.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        z0_2 adRequest = new z0_2(builder1);
        Context context = adLoader.a;
        s7_2.a(context);
        // Load on the background executor when the flag allows it, otherwise directly.
        if ((Boolean) Q7_2.c.t()) {
            p7_2 flag = s7_2.ia;
            if ((Boolean) I2.r_2.d.c.a(flag)) {
                M2.c_2.b.execute(new cy(adLoader, 14, adRequest));
                return;
            }
        }
        // On the direct path a RemoteException is only logged, and the container's visibility is
        // left as it was.
        try {
            adLoader.b.B2(a1_2.a(context, adRequest));
        } catch (RemoteException e) {
            M2.h_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Calls a() on any held ad before replacing it, inflates a fresh ad layout, binds the new ad
     * into it, and hides the star view.
     */
    private void onNativeAdLoaded(FrameLayout flNative, R2.c_2 loadedAd) {
        if (nativeAd != null) {
            nativeAd.a();
        }

        nativeAd = loadedAd;
        NativeAdView adView;
        adView = (NativeAdView) getLayoutInflater().inflate(2131493056, null);

        adViewSmallButtonRight(loadedAd, adView);

        adView.findViewById(R.id.ad_stars).setVisibility(View.GONE);

        // removeAllViews before addView leaves exactly one ad view in the container when a later
        // ad replaces an earlier one.
        flNative.removeAllViews();
        flNative.addView(adView);
    }
}
