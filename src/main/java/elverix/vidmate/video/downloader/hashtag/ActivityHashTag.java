/*
 * Shows the hashtag category screen. It styles the status bar white with dark icons, inflates a
 * data-bound layout and shows an adaptive banner only when ads are allowed. A HashTagViewModel
 * built through ViewModelFactory over the service repository has its result and status LiveData
 * observed by two HashTagResultHandler instances. After that, the hashtag request is enqueued with
 * a HashTagCallback that holds the same view model. The click and back-press handlers are wired
 * last.
 */
package elverix.vidmate.video.downloader.hashtag;

import ads.AdRequestData;
import ads.BannerSize;
import ads.BannerView;
import ads.BannerViewBase;

import logging.AppLogger;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import elverix.vidmate.video.downloader.util.FinishOnBackCallback;
import androidx.lifecycle.MutableLiveData;

import app.binding.FrameRecyclerBinding;

import app.clicks.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import factories.ViewModelFactory;

import app.hashtag.HashTagListener;
import app.hashtag.HashTagCallback;
import app.hashtag.HashTagResultHandler;

import ui.dpeditor.AdEventAdapter;

import prefs.ConnectionChecker;

import observers.LambdaObserver;

import androidx.lifecycle.ViewModelProvider;

import repository.ServiceRepository;

import requests.RequestBuilder;

import viewmodel.HashTagViewModel;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.SplashActivity;
import elverix.vidmate.video.downloader.adsapi.RetrofitService;
import elverix.vidmate.video.downloader.model.Model_Ads;
import elverix.vidmate.video.downloader.util.MyApplication;

public final class ActivityHashTag extends AppCompatActivity implements HashTagListener {
    public HashTagViewModel viewModel;
    public FrameRecyclerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the binding's root becomes the content view, so the
        // findViewById calls below search this layout.
        binding = (FrameRecyclerBinding) DataBindingUtil.inflate(layoutInflater, 2131492904, null, false, null);
        setContentView(binding != null ? binding.getRoot() : null);

        AppLogger.log("ActivityHashTag","ActivityHashTag");

        Model_Ads.AdsData adsData;
        Model_Ads.AdsConfig bannerTag;
        // The banner is built only when the user is not premium and the
        // hashtag banner config exists and is enabled. In every other case the banner frame is
        // hidden.
        if (!ConnectionChecker.isPremium(this) && (adsData = SplashActivity.Companion.getAdsData()) != null
                && (bannerTag = adsData.getBanner_hashtag()) != null && bannerTag.isEnableAds()) {
            ViewGroup adfrmlay = (FrameLayout) findViewById(R.id.adfrmlay);
            BannerViewBase ad = new BannerView(this);
            // The unit id comes from the app preferences, falling back to a string resource when
            // nothing is stored.
            ad.setAdUnitId(MyApplication.prefs.getString("Admob_banner_Id",this.getString(R.string.bnText)));
            adfrmlay.addView(ad);
            DisplayMetrics display = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(display);
            float adWidthPixels = display.widthPixels;
            float density = display.density;
            // Converts the screen width from pixels to dp for the adaptive size, e.g. 1080 pixels
            // at density 3.0 gives 360; the cast drops any fraction.
            int adWidth = (int) (adWidthPixels / density);
            BannerSize adSize = BannerSize.forWidth(this, adWidth);
            ad.setAdSize(adSize);
            RequestBuilder requestBuilder = new RequestBuilder(2);
            ad.loadAd(new AdRequestData(requestBuilder));
            ad.setAdListener(new AdEventAdapter(this,1));
        } else {
            View frameBanner = findViewById(R.id.frame_banner);
            // When no banner is built, frame_banner is hidden rather than adfrmlay.
            frameBanner.setVisibility(View.GONE);
        }

        // The provider returns the activity's existing view model on recreation, so the factory
        // and its repository are used only when none exists yet.
        HashTagViewModel viewModel = (HashTagViewModel) new ViewModelProvider(
                this,
                new ViewModelFactory(29, new ServiceRepository(RetrofitService.Companion.getINSTANCE()))
        ).get(HashTagViewModel.class);
        this.viewModel = viewModel;
        // Each LiveData is null-checked before it is observed. With this activity as owner, the
        // observers are removed automatically on destroy.
        MutableLiveData result = viewModel.resultData;
        if (result != null)
            result.observe(this, new LambdaObserver(1, new HashTagResultHandler(this, 0)));
        HashTagViewModel statusModel = this.viewModel;
        if (statusModel != null) {
            MutableLiveData status = statusModel.statusData;
            if (status != null)
                status.observe(this, new LambdaObserver(1, new HashTagResultHandler(this, 1)));
        }
        // The request is enqueued asynchronously after both observers are attached, and its
        // response goes to a HashTagCallback built with this view model.
        HashTagViewModel requestModel = this.viewModel;
        if (requestModel != null)
            ((RetrofitService) requestModel.repository.service)
                    .getHashTag()
                    .enqueue(new HashTagCallback(requestModel));

        View btnPrimary = binding != null ? binding.primaryIcon : null;
        if (btnPrimary != null)
            btnPrimary.setOnClickListener(new ActionClickListener(14,this));

        // Passing this activity as lifecycle owner ties the back-press callback to its lifecycle,
        // so the callback is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new FinishOnBackCallback(this, 4));
    }

    public final static int DEFAULT_ID = 0;
}
