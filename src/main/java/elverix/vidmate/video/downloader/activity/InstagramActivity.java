/*
 * Hosts two fragment pages, InstagramDownloadFragment and InstaSaverFragment, in a ViewPager with
 * two tab labels: the selected page's label turns red and the other turns black. Before the pager
 * is built, onCreate decides on a small native ad. Premium users and disabled ad settings hide the
 * ad frame and the count text; otherwise showNativeSmallButtonRight loads an ad into the frame.
 * The pager is attached 50 ms after onCreate through a Handler, and back from the second page
 * returns to the first page instead of leaving. The displayed ad is kept in nativeAd, and a() is
 * called on it when it is replaced and in onDestroy.
 */
package elverix.vidmate.video.downloader.activity;

import I2.a1_2;
import I2.y0_2;
import I2.z0_2;

import app.binding.ViewPagerHeaderBinding;
import androidx.appcompat.app.AppCompatActivity;
import logging.AppLogger;
import prefs.ConnectionChecker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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

import java.util.ArrayList;
import java.util.List;

import elverix.vidmate.video.downloader.fragment.InstaSaverFragment;
import elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.MyApplication;

public class InstagramActivity extends AppCompatActivity {
    ViewPagerHeaderBinding instagramBinding;
    /**
     * Ad currently shown in the frame; it is held so a() can be called on it when a new ad arrives
     * or the activity is destroyed.
     */
    R2.c_2 nativeAd;

    @Override
    public void onCreate(Bundle bundle) {
        getWindow().setStatusBarColor(getResources().getColor(2131034920, getTheme()));
        super.onCreate(bundle);
        instagramBinding = (ViewPagerHeaderBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), 2131492907, null, false, null);
        setContentView(instagramBinding.getRoot());
        AppLogger.log("InstagramActivity", "InstagramActivity");
        // Premium is checked before the ad settings; when the ad data is null neither branch runs,
        // so the frame and the count text keep their layout visibility.
        if (ConnectionChecker.isPremium(this)) {
            instagramBinding.frameLayout.setVisibility(View.GONE);
            instagramBinding.countText.setVisibility(View.GONE);
        } else if (SplashActivity.Companion.getAdsData() != null) {
            if (SplashActivity.Companion.getAdsData().getNative_banner_instagram().isEnableAds()) {
                showNativeSmallButtonRight(instagramBinding.frameLayout);
            } else {
                instagramBinding.frameLayout.setVisibility(View.GONE);
                instagramBinding.countText.setVisibility(View.GONE);
            }
        }
        // initView posts the pager setup and sets the tab clicks; onBtnClick wires the back and
        // open-app buttons.
        initView();
        onBtnClick();
    }

    /**
     * Builds a loader for this app's native ad id, with showNativeAd as the ad callback and a
     * listener that changes the frame on failure or load. A request object gets one fixed string
     * added to its d list. It is then sent either on a background executor or directly, depending
     * on two flag checks.
     */
    public void showNativeSmallButtonRight(FrameLayout frameLayout) {
        B2.d_2 build;
        B2.c_2 builder = new B2.c_2(this, MyApplication.getNativeAdId(this));
        builder.b(ad -> showNativeAd(frameLayout, ad));
        builder.c(new B2.b() {
            @Override
            public void onAdFailedToLoad(B2.k loadAdError) {
                // INVISIBLE keeps the frame's space in the layout, while the count text is removed
                // with GONE.
                frameLayout.setVisibility(View.INVISIBLE);
                instagramBinding.countText.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                frameLayout.setVisibility(View.VISIBLE);
            }
        });
        build = builder.a();
        y0_2 adRequest = new y0_2();
        String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        adRequest.d.add(deviceId);
        z0_2 request = new z0_2(adRequest);
        Context context = build.a;
        s7_2.a(context);
        // Load on the background executor when the SDK flags ask for it
        if ((Boolean) Q7_2.c.t()) {
            p7_2 flag = s7_2.ia;
            if ((Boolean) I2.r_2.d.c.a(flag)) {
                // Returning here skips the direct load below, so the request goes out only once.
                M2.c_2.b.execute(new cy(build, 14, request));
                return;
            }
        }
        // A RemoteException from the direct load is caught and handed with a message to M2.h_2.g
        // instead of reaching the caller.
        try {
            build.b.B2(a1_2.a(context, request));
        } catch (RemoteException e) {
            M2.h_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Runs for each loaded ad. The previous ad gets a() before nativeAd is replaced. A fresh ad
     * view is then inflated, filled by adViewSmallButtonRight and has one child view hidden. It
     * goes into the frame after removeAllViews, so only this view shows there.
     */
    private void showNativeAd(FrameLayout frameLayout, R2.c_2 nativeAd2) {
        R2.c_2 oldAd = this.nativeAd;
        if (oldAd != null) {
            oldAd.a();
        }
        this.nativeAd = nativeAd2;
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(2131493056,  null);
        adViewSmallButtonRight(nativeAd2, adView);
        adView.findViewById(2131296734).setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    /**
     * Registers the headline, body, call-to-action and icon views with the NativeAdView before
     * filling them, and calls setNativeAd last. A null call-to-action text hides its view with
     * INVISIBLE, which keeps its space; a null icon hides the image with GONE, which removes its
     * space.
     */
    public void adViewSmallButtonRight(R2.c_2 nativeAd2, NativeAdView adView) {
        TextView textView = (AppCompatTextView) adView.findViewById(2131296399);
         adView.setHeadlineView(textView);

        TextView textView1 = (AppCompatTextView) adView.findViewById(2131296396);
         adView.setBodyView(textView1);

        AppCompatTextView ctatext = (AppCompatTextView) adView.findViewById(2131296397);
         adView.setCallToActionView(ctatext);
        AppCompatImageView appCompatImageView = (AppCompatImageView) adView.findViewById(2131296395);
         adView.setIconView(appCompatImageView);

        textView.setText(nativeAd2.d());

        if (nativeAd2.c() == null) {
            ctatext.setVisibility(View.INVISIBLE);
        } else {
            ctatext.setVisibility(View.VISIBLE);
            ctatext.setText(nativeAd2.c());
        }
        textView1.setText(nativeAd2.b());
        c2.b icon = ((rb) nativeAd2).c;
        if (icon == null) {
            appCompatImageView.setVisibility(View.GONE);
        } else {
            appCompatImageView.setImageDrawable((Drawable) icon.x);
            appCompatImageView.setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd2);
    }

    /**
     * Keeps fragments and titles in two parallel lists filled together by addFragment, so index i
     * gives both a page and its title; getCount follows the fragment list.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList();
        private final List<String> titleList = new ArrayList();

        /**
         * behavior is passed straight to FragmentPagerAdapter; setupViewPager passes 1.
         */
        public ViewPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        public void addFragment(Fragment fragment, String str) {
            this.fragmentList.add(fragment);
            this.titleList.add(str);
        }

        @Override
        public int getCount() {
            return this.fragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return this.fragmentList.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.titleList.get(i);
        }
    }

    /**
     * Called from the delayed Handler in initView and from onSetupViewPager.
     */
    private void showViewPager() {
        setupViewPager(instagramBinding.viewPager);
    }

    /**
     * subtitleText labels page 0 and titleText labels page 1; the selected label is red (#f44336)
     * and the other black, the same rule selectPhotoTab and the page listener apply.
     */
    void selectVideoTab(View v) {
        instagramBinding.viewPager.setCurrentItem(0);
        instagramBinding.subtitleText.setTextColor(Color.parseColor("#f44336"));
        instagramBinding.titleText.setTextColor(Color.parseColor("#000000"));
    }

    void selectPhotoTab(View v) {
        instagramBinding.viewPager.setCurrentItem(1);
        instagramBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
        instagramBinding.titleText.setTextColor(Color.parseColor("#f44336"));
    }

    /**
     * Counts the tap in AppUtils.counter, then runs this class's onBackPressed, so on the second
     * page it returns to the first.
     */
    void backPressedClick(View v) {
        ++AppUtils.counter;
        onBackPressed();
    }

    /**
     * Hands the fixed package name to AppUtils.openApp.
     */
    void openInstagram(View v) {
        AppUtils.openApp(this, "com.instagram.android");
    }

    /**
     * Page 0 is the download fragment and page 1 the saver fragment. The offscreen limit is count
     * minus one when there is more than one page, otherwise 1; two pages give 1, so both fragments
     * stay alive. The labels start in the page 0 colours, and the listener recolours them when the
     * page changes by swipe as well as by tap.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);
        viewPagerAdapter.addFragment(new InstagramDownloadFragment(), getResources().getString(2131820774));
        viewPagerAdapter.addFragment(new InstaSaverFragment(), getResources().getString(2131820702));
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount() > 1 ? viewPagerAdapter.getCount() - 1 : 1);
        instagramBinding.subtitleText.setTextColor(Color.parseColor("#f44336"));
        instagramBinding.titleText.setTextColor(Color.parseColor("#000000"));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f2, int i2) {
            }

            // Any page other than 0 gets the page 1 colours.
            @Override
            public void onPageSelected(int i) {
                TextView textView;
                int parseColor;
                if (i == 0) {
                    instagramBinding.subtitleText.setTextColor(Color.parseColor("#f44336"));
                    textView = instagramBinding.titleText;
                    parseColor = Color.parseColor("#000000");
                } else {
                    instagramBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
                    textView = instagramBinding.titleText;
                    parseColor = Color.parseColor("#f44336");
                }
                textView.setTextColor(parseColor);
            }
        });
    }

    /**
     * The pager is set up 50 ms later through a Handler on the thread running onCreate, while the
     * tab clicks are set at once.
     */
    public void initView() {
        new Handler().postDelayed(() -> showViewPager(), 50);
        findViewById(2131296737).setOnClickListener(v -> selectVideoTab(v));
        findViewById(2131296588).setOnClickListener(v -> selectPhotoTab(v));
    }

    /**
     * Back on page 0 finishes with the custom transition; on any other page it only moves the
     * pager to page 0.
     */
    @Override
    public void onBackPressed() {
        if (instagramBinding.viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
            overridePendingTransition(2130771998, 2130771999);
        } else {
            instagramBinding.viewPager.setCurrentItem(0);
        }
    }

    public void onBtnClick() {
        findViewById(2131296739).setOnClickListener(v -> backPressedClick(v));
        findViewById(2131296279).setOnClickListener(v -> openInstagram(v));
    }

    /**
     * a() is called on the held ad after super.onDestroy; a null nativeAd, meaning no ad was ever
     * shown, skips the call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        R2.c_2 oldAd = this.nativeAd;
        if (oldAd != null) {
            oldAd.a();
        }
    }

    /**
     * Static entry point for callers outside this class to set up the pager.
     */
    public static void onSetupViewPager(InstagramActivity activity) {
        activity.showViewPager();
    }
}
