/*
 * Shows a tabbed preview screen. The intent's "imageUrl" is stored in a static field, and a
 * ViewPager2 is filled by TabPagerAdapter. TabLayoutMediator ties the pager to the tab strip, with
 * tab setup from ApiCallbacks(4). The icon view's click and the back press are both routed to
 * helper listeners.
 */
package elverix.vidmate.video.downloader.dpcreater;

import logging.AppLogger;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.clicks.ActionClickListener;
import app.clicks.ApiCallbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.TabsPagerBinding;

import app.creator.TabPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.FinishOnBackCallback;

public final class ActivityPreview extends AppCompatActivity {
    public TabsPagerBinding binding;
    /**
     * Static, so it holds the URL of the most recently created preview and is overwritten on each
     * onCreate.
     */
    public static String imageUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        this.getWindow().getDecorView().setSystemUiVisibility(8192);


        LayoutInflater binding1 = this.getLayoutInflater();
        int layoutId = R.layout.activity_preview;
        TabsPagerBinding inflate= (TabsPagerBinding) DataBindingUtil.inflate(binding1, layoutId, null, false, null);
        this.binding = inflate;

        this.setContentView(inflate != null ? inflate.getRoot() : null);
        AppLogger.logEvent("ActivityPreview","ActivityPreview");

        imageUrl=getIntent().getStringExtra("imageUrl");

        TabsPagerBinding pagerBinding = this.binding;
        if (pagerBinding != null) {
            ViewPager2 pager1 = pagerBinding.pager;
            if (pager1 != null) {
                FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                Lifecycle lifecycle = this.getLifecycle();
                // The adapter must be set before the mediator is attached, since
                // TabLayoutMediator.attach throws when the pager has no adapter.
                pager1.setAdapter(new TabPagerAdapter(supportFragmentManager, lifecycle));
            }
        }


        TabsPagerBinding binding2 = this.binding;
        TabLayout tabLayout;
        if (binding2 != null) {
            tabLayout = binding2.tabs;
        } else {
            tabLayout = null;
        }
        // Throws NullPointerException if the binding or the tabs view is missing, before the
        // mediator is built.
        Intrinsics.checkNotNull(tabLayout);
        TabLayout tabs = tabLayout;

        TabsPagerBinding binding3 = this.binding;
        ViewPager2 viewPager;
        if (binding3 != null) {
            viewPager = binding3.pager;
        } else {
            viewPager = null;
        }
        Intrinsics.checkNotNull(viewPager);
        ViewPager2 pager = viewPager;
        // Used as the TabConfigurationStrategy, called once per page to set up its tab.
        ApiCallbacks tabStrategy = new ApiCallbacks(4);
        TabLayoutMediator mediator = new TabLayoutMediator(tabs, pager, tabStrategy);
        // attach also keeps the tabs in sync when the adapter's data changes later.
        mediator.attach();

        TabsPagerBinding settingsBinding;
        settingsBinding = this.binding;
        if (settingsBinding != null) {
            View object = settingsBinding.icon;
            if (object != null) {
                // Click on icon is handled by ActionClickListener with code 9 and this activity.
                object.setOnClickListener(new ActionClickListener(9,this));

            }
        }



        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        // Back press is handled by FinishOnBackCallback mode 3.
        dispatcher.addCallback(this, new FinishOnBackCallback(this, 3));
    }
}
