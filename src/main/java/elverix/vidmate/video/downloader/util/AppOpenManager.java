/*
 * Keeps at most one app open ad cached and hands it the current activity when the whole process
 * returns to the foreground. The constructor registers the instance for activity callbacks, which
 * keep currentActivity on the latest started or resumed activity. It also registers it as a
 * process lifecycle observer, whose ON_START runs onStart. onStart acts only when no other
 * full-screen ad is up, the user isn't premium and the ads config from SplashActivity.Companion
 * enables open_on_resume. Under those conditions a cached ad is used; with nothing cached, it
 * calls loadAd, whose AppOpenLoadListener fills appOpenAd for the next foreground.
 */
package elverix.vidmate.video.downloader.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.S5_2;

import elverix.vidmate.video.downloader.activity.SplashActivity;
import elverix.vidmate.video.downloader.model.Model_Ads;

import prefs.ConnectionChecker;

/**
 * Observes the process lifecycle and shows an app open ad when the app
 * comes to the foreground.
 */
public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * While this is true, onStart skips the cached ad and calls loadAd instead.
     */
    public static boolean isShowingAd;
    public final MyApplication application;
    /**
     * Set by AppOpenLoadListener when a load succeeds; while it is non-null, loadAd returns
     * without requesting another.
     */
    public D2.b appOpenAd;
    /**
     * Latest started or resumed activity; it becomes null when any activity is destroyed and stays
     * null until the next start or resume sets it again.
     */
    public Activity currentActivity;
    /**
     * The ad dismiss callbacks set this to TRUE when a full-screen ad appears and back to FALSE
     * when it fails or is dismissed; onStart does nothing while it is TRUE.
     */
    public Boolean isFullScreenShowing = Boolean.FALSE;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // not on each switch between its own activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Precondition: currentActivity must be non-null. The method returns early for a premium
     * user.
     */
    public void loadAd() {
        if (ConnectionChecker.isPremium(currentActivity.getApplicationContext())) {
            return;
        } else {
            if (this.appOpenAd != null) {
                return;
            }

            // Receives the loaded app open ad.
            AppOpenLoadListener loadAdCallback =
                    new AppOpenLoadListener(this);


            p1.c_2 factory = new p1.c_2(2);
            B2.e_2 adRequest = new B2.e_2(factory);
            // The saved id wins; the resource string is used only when no "Admob_app_open_Id" has
            // been stored, for example by MyApplication.setAppOpenAdId.
            String adUnitId = MyApplication.prefs.getString("Admob_app_open_Id", currentActivity.getString(2131820952));
            // The result reaches AppOpenLoadListener, which stores it in appOpenAd; a failed load
            // leaves appOpenAd null, so a later onStart requests again.
            D2.b.a(this.application, adUnitId, adRequest, loadAdCallback);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isFullScreenShowing && !ConnectionChecker.isPremium(this.currentActivity) && MyApplication.prefs.getString("OnResumeAd", "") != null) {
            // When getAdsData returns null, or open_on_resume is missing or disabled, onStart
            // neither uses a cached ad nor loads one.
            Model_Ads.AdsData adconfig = SplashActivity.Companion.getAdsData();
            if (adconfig != null && adconfig.getOpen_on_resume() != null && adconfig.getOpen_on_resume().isEnableAds()) {
                if (!isShowingAd) {
                    D2.b appOpenAd = this.appOpenAd;
                    if (appOpenAd != null) {
                        // AppOpenShowCallback is attached to the ad before appOpenAd.c receives
                        // the current activity, and the method then returns without calling
                        // loadAd.
                        AppOpenShowCallback callback = new AppOpenShowCallback(this);
                        ((S5_2) appOpenAd).b.h = callback;
                        appOpenAd.c(currentActivity);
                        return;
                    }
                }
                loadAd();
            }
        }
    }



    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
    }
}
