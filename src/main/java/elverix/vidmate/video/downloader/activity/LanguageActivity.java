/*
 * The screen builds a fixed list of languages and restores the saved selection into the adapter.
 * When allowed, it also loads a native ad into a frame. Done saves the selection, then runs the
 * interstitial with a LanguageCallback. launchIntent chooses the next screen from a separate
 * first-run flag. The adapter's selected code and position are the state that links the list to
 * the saved preferences.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.rb;

import java.util.ArrayList;

import ads.MyAdManager;
import app.binding.ActivityLanguageBinding;
import app.clicks.LanguageAdapter;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.LanguageModel;
import elverix.vidmate.video.downloader.model.Model_Ads;
import elverix.vidmate.video.downloader.util.MyApplication;
import logging.AppLogger;
import prefs.ConnectionChecker;

/**
 * Language list shown on first run and from the menu. "Done" stores the chosen language and the
 * first-run flag, then opens the intro (first run) or the home screen.
 */
public class LanguageActivity extends AppCompatActivity {
    ActivityLanguageBinding languageBinding;
    LanguageAdapter adapter;
    FrameLayout nativeFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageBinding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        AppLogger.logEvent("LanguageActivity", "LanguageActivity");

        // The position of each entry matters: "language_position" stores an index into this list,
        // so reordering it would point saved choices at other languages.
        ArrayList<LanguageModel> languages = new ArrayList<>();
        languages.add(new LanguageModel("English", "en", R.drawable.ic_flag));
        languages.add(new LanguageModel("हिन्दी", "hi", R.drawable.ic_flag));
        languages.add(new LanguageModel("Español", "es", R.drawable.ic_flag));
        languages.add(new LanguageModel("Français", "fr", R.drawable.ic_flag));
        languages.add(new LanguageModel("Deutsch", "de", R.drawable.ic_flag));
        languages.add(new LanguageModel("Português", "pt", R.drawable.ic_flag));
        languages.add(new LanguageModel("العربية", "ar", R.drawable.ic_flag));
        languages.add(new LanguageModel("Bahasa Indonesia", "in", R.drawable.ic_flag));

        adapter = new LanguageAdapter();
        adapter.context = this;
        adapter.items = languages;
        // With nothing saved yet the first row and "en" are selected, which match each other in
        // the list above.
        adapter.selectedPosition = MyApplication.prefs.getInt("language_position", 0);
        adapter.selectedLangCode = MyApplication.prefs.getString("languageCode", "en");
        RecyclerView list = findViewById(R.id.language_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        findViewById(R.id.language_done).setOnClickListener(new ActivityClickDispatcher(this, 2));

        nativeFrame = findViewById(R.id.language_native);
        Model_Ads.AdsData adsData = SplashActivity.Companion.getAdsData();
        // The ad is loaded only for users who are not premium, once the splash screen has provided
        // ads data, and only if its language-native flag is on; otherwise the frame stays hidden.
        if (!ConnectionChecker.isPremium(this) && adsData != null && adsData.getLanguageNative().isEnableAds()) {
            B2.c_2 builder = new B2.c_2(this, MyApplication.getNativeAdId(this));
            builder.b(new LanguageCallback(this));
            builder.c(new B2.b() {
                @Override
                public void onAdFailedToLoad(B2.k error) {
                    // The frame stays hidden unless an ad actually loads, so a failed load leaves
                    // no empty space.
                    nativeFrame.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    nativeFrame.setVisibility(View.VISIBLE);
                }
            });
            builder.a().loadAd(new AdRequest.Builder().build());
        } else {
            nativeFrame.setVisibility(View.GONE);
        }
    }

    /** Shows a loaded native ad in the language screen's ad frame. */
    public static void onAdLoaded(LanguageActivity activity, rb ad) {
        // The ad view is given only a headline view, which is registered before setNativeAd.
        NativeAdView adView = new NativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(ad.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(ad);
        // Clearing the frame first means a later ad replaces the current one rather than appearing
        // beside it.
        activity.nativeFrame.removeAllViews();
        activity.nativeFrame.addView(adView);
    }

    /** "Done": stores the language and its row, then runs the interstitial before moving on. */
    public static void dispatchClick(LanguageActivity activity, View view) {
        LanguageAdapter adapter = activity.adapter;
        // The choice is saved before the interstitial so it is kept whatever the ad does.
        MyApplication.prefsEditor.putString("languageCode", adapter.selectedLangCode);
        MyApplication.prefsEditor.putInt("language_position", adapter.selectedPosition);
        MyApplication.prefsEditor.apply();
        Model_Ads.AdsData adsData = SplashActivity.Companion.getAdsData();
        // The interstitial is requested only when the ads data exists and its language-done flag
        // is on.
        MyAdManager.showInterstitialAd(activity, adsData != null && adsData.getInterstitial_lang_done().isEnableAds(), new LanguageCallback(activity));
    }

    /** First run goes on to the intro and sets the first-run flag; later runs return home. */
    public void launchIntent() {
        SharedPreferences firstRun = getSharedPreferences("ALL_VIDEO_DOWNLOADER", Context.MODE_PRIVATE);
        // The flag lives in the "ALL_VIDEO_DOWNLOADER" preferences, separate from the language
        // preferences, and is false until the first Done.
        if (firstRun.getBoolean("FirstTimeView", false)) {
            // CLEAR_TOP brings back an existing home screen rather than stacking another one above
            // it.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            firstRun.edit().putBoolean("FirstTimeView", true).apply();
            startActivity(new Intent(this, ActivityIntro.class));
        }
        // The language screen closes on both paths.
        finish();
    }
}
