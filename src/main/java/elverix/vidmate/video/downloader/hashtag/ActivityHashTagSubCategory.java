/*
 * Shows the hashtag subcategory list for the id and title passed by intent, with an optional
 * native ad. For a non-premium user whose native config is enabled, a NativeLoader is built for
 * flNative. Depending on two flags, its request is either posted to a background executor or sent
 * straight to the loader's delegate. Otherwise flNative is hidden, and premium users get the
 * binding's frame hidden instead. SubCategoryResultHandler instances then observe the result and
 * status data before the hashtag request is enqueued, and onDestroy releases any ad held in
 * nativeAd.
 */
package elverix.vidmate.video.downloader.hashtag;

import adclient.FlagRegistry;
import adclient.RequestConfig;
import adclient.RequestOptions;
import adclient.RequestParcels;

import ads.NativeLoader;
import ads.NativeLoaderBuilder;

import adutil.AdExecutors;
import adutil.AdLog;

import logging.AppLogger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import elverix.vidmate.video.downloader.util.FinishOnBackCallback;

import app.binding.RecyclerFrameBinding;

import callbacks.NativeAdCallback;

import app.clicks.ActionClickListener;

import app.hashtag.HashTagCallback;
import com.google.android.gms.internal.ads.Q7_2;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.s7_2;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import factories.ViewModelFactory;

import app.hashtag.HashTagSubListener;
import app.hashtag.SubCategoryResultHandler;

import ui.dpeditor.AdEventAdapter;

import nativead.NativeAdWrapper;

import prefs.ConnectionChecker;

import observers.LambdaObserver;

import androidx.lifecycle.ViewModelProvider;

import repository.ServiceRepository;

import viewmodel.HashTagViewModel;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.SplashActivity;
import elverix.vidmate.video.downloader.adsapi.RetrofitService;
import elverix.vidmate.video.downloader.model.Model_Ads;
import elverix.vidmate.video.downloader.util.MyApplication;

public final class ActivityHashTagSubCategory extends AppCompatActivity implements HashTagSubListener {

    public RecyclerFrameBinding binding;
    public String hashTagId;
    /**
     * Released in onDestroy when non-null.
     */
    public NativeAdWrapper nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent, then its root becomes the content view.
        binding = (RecyclerFrameBinding) DataBindingUtil.inflate(layoutInflater, 2131492920, null, false, null);
        setContentView(binding != null ? binding.getRoot() : null);

        AppLogger.log("ActivityHashTagSubCategory", "ActivityHashTagSubCategory");

        // The native ad is set up only when the user is not premium. When it
        // is premium, the binding's frame is hidden instead.
        if (!ConnectionChecker.isPremium(this)) {

            Model_Ads.AdsData adsData = SplashActivity.Companion.getAdsData();
            Model_Ads.AdsConfig adsConfig;
            // Null ad data, a missing native entry or a disabled flag all send control to the else
            // branch, which hides flNative.
            if (adsData != null && (adsConfig = adsData.getNative_hashtag_subCategory()) != null
                    && adsConfig.isEnableAds()) {
                FrameLayout layout = (FrameLayout) this.findViewById(R.id.flNative);
                // The native unit id comes from MyApplication for this context.
                String id = MyApplication.getNativeAdId(this);
                NativeLoaderBuilder adLoader =
                        new NativeLoaderBuilder(this, id);
                // The native callback and the event adapter are both given the same flNative
                // frame.
                adLoader.setNativeCallback(new NativeAdCallback(this, 11,layout));
                AdEventAdapter adListener = new AdEventAdapter(layout, 2);
                adLoader.setListener(adListener);
                NativeLoader loader = adLoader.build();
                RequestOptions b = new RequestOptions();
                // Adds one fixed test device id to the options that RequestConfig wraps.
                b.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                RequestConfig builder = new RequestConfig(b);
                // The loader's own context is used for the setup call and for the parcel built on
                // the direct path.
                Context context = loader.context;
                s7_2.a(context);
                // Load on the background executor when the flag allows it, otherwise load directly
                if ((Boolean) Q7_2.c.t() && (Boolean) FlagRegistry.instance.flags.a(s7_2.ia)) {
                    AdExecutors.background.execute(new cy(loader, 14, builder));
                } else {
                    try {
                        // On the direct path the config is turned into a parcel and passed to the
                        // loader's delegate. A RemoteException is logged, and the screen carries
                        // on without an ad.
                        loader.delegate.loadRequest(RequestParcels.toParcel(context, builder));
                    } catch (RemoteException e) {
                        AdLog.error("Failed to load ad.", e);
                    }
                }
            } else {
                FrameLayout frameBanner = (FrameLayout) findViewById(R.id.flNative);
                frameBanner.setVisibility(View.GONE);
            }

        } else {
            // For premium users the whole binding frame is hidden, not just flNative.
            View frame = binding != null ? binding.frame : null;
            if (frame != null)
                frame.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        // Kept in a field; it is null when there is no intent or no id extra.
        hashTagId = intent != null ? intent.getStringExtra("id") : null;
        TextView title = binding != null ? binding.titleText : null;
        if (title != null) {
            intent = getIntent();
            // The title comes from the title extra and shows no text when the extra is absent.
            title.setText(intent != null ?
                    intent.getStringExtra("title") : null);
        }

        // Built the same way as on the category screen; an existing view model is reused on
        // recreation.
        ViewModelFactory c = new ViewModelFactory(29, new ServiceRepository(RetrofitService.Companion.getINSTANCE()));
        HashTagViewModel mViewModel = (HashTagViewModel) (new ViewModelProvider(this, c)
                .get(HashTagViewModel.class));
        // Both LiveData fields are observed without null checks, so each must be non-null. The
        // observers are attached before the request below is enqueued.
        mViewModel.resultData.observe(this, new LambdaObserver(2, new SubCategoryResultHandler(this, 0)));
        mViewModel.statusData.observe(this, new LambdaObserver(2, new SubCategoryResultHandler(this, 1)));
        ((RetrofitService) mViewModel.repository.service)
                .getHashTag()
                .enqueue(new HashTagCallback(mViewModel));

        View btnMore = binding != null ? binding.imageFirst : null;
        if (btnMore != null) {
            btnMore.setOnClickListener(new ActionClickListener(16,this));
        }


        getOnBackPressedDispatcher().addCallback(this, new FinishOnBackCallback(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroying the held native ad here releases it together with the activity.
        NativeAdWrapper ad = nativeAd;
        if (ad != null && ad != null)
            ad.destroy();
    }

    public final static int DEFAULT_ID = 0;
}
