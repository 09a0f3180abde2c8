/*
 * Runs the profile-picture category screen. It shows an adaptive banner ad only for non-premium
 * users when the banner_dp_generator setting enables it. It builds a DpCreatorViewModel and
 * observes its data and error LiveData. It then fetches the category list through RetrofitService,
 * and the results reach this screen through the TabDataObserver instances.
 */
package elverix.vidmate.video.downloader.dpcreater;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import logging.AppLogger;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import prefs.ConnectionChecker;

import app.binding.ProgressTabsBinding;

import ui.dpeditor.AdEventAdapter;
import ui.dpeditor.TabDataObserver;

import viewmodel.DpCreatorViewModel;

import factories.ViewModelFactory;

import network.DpCreatorCallback;

import repository.ServiceRepository;

import app.clicks.ActionClickListener;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.SplashActivity;
import elverix.vidmate.video.downloader.adsapi.RetrofitService;
import elverix.vidmate.video.downloader.util.MyApplication;

public class Activity_DP_ScrollableTabs extends AppCompatActivity {
    public ProgressTabsBinding binding;
    public final static int DEFAULT_VALUE=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Unlike the other screens, the binding is dereferenced here and below without a null
        // check.
        binding = (ProgressTabsBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131492919, null, false, null);
        setContentView(binding.getRoot());
        AppLogger.logEvent("Activity_DP_ScrollableTabs","Activity_DP_ScrollableTabs");

        // The banner is built only when ConnectionChecker.isPremium returns false, ads data exists,
        // and banner_dp_generator is enabled. Otherwise the shimmer is hidden, except when ads
        // data is null, where the shimmer stays and no ad loads.
        if(!ConnectionChecker.isPremium(this)){
            if (SplashActivity.Companion.getAdsData()!= null) {
                if(SplashActivity.Companion.getAdsData().getBanner_dp_generator().isEnableAds()){
                    FrameLayout mAdContainer = findViewById(R.id.ad_layout_container);
                    AdView mAdView = new AdView(this);
                    // The ad unit id comes from saved preferences, falling back to the
                    // banner_home_footer string resource.
                    String adId =MyApplication.prefs.getString("Admob_banner_Id",getString(R.string.banner_home_footer));
                    mAdView.setAdUnitId(adId);
                    mAdContainer.addView(mAdView);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    // The adaptive size wants width in dp: 1080 px at density 2.75 gives 392.
                    int screenWidth = (int) (displayMetrics.widthPixels/ density);
                    mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidth));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                    // AdEventAdapter with code 0 and this activity receives the banner's load
                    // events.
                    mAdView.setAdListener(new AdEventAdapter(this,DEFAULT_VALUE));

                }else{
                    findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                }
            }
        }else{
            findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
        }


        // ViewModelProvider returns the same DpCreatorViewModel across configuration changes; the
        // factory gets code 29 and a repository wrapping the Retrofit instance.
        ViewModelProvider provider = new ViewModelProvider(this,new ViewModelFactory(29,new ServiceRepository(RetrofitService.Companion.getINSTANCE())));
        DpCreatorViewModel viewModel = provider.get(DpCreatorViewModel.class);

        // Mode 0 handles the category data and mode 1 handles errors. Both are lifecycle-bound, so
        // they stop receiving after the activity is destroyed.
        TabDataObserver tabDataObserver = new TabDataObserver(this,0);
        viewModel.dpCreatorData.observe(this,tabDataObserver);

        TabDataObserver tabDataObserver1 = new TabDataObserver(this,1);
        viewModel.errorData.observe(this,tabDataObserver1);

        ServiceRepository networkService = viewModel.repository;
        ((RetrofitService) networkService.service).getDpCreator().enqueue(new DpCreatorCallback(viewModel));

        // imageFirst click goes to ActionClickListener with code 10.
        binding.imageFirst.setOnClickListener(new ActionClickListener(10,this));

    }

    /**
     * Finishes directly, bypassing any dispatcher callbacks the other screens register.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
}
