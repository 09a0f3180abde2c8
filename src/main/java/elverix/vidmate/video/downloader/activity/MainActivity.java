/*
 * Runs the app's home screen, a drawer layout whose buttons lead to the downloader, saver, gallery
 * and tool screens. onCreate applies the stored language, starts the consent check, shows or hides
 * the native ad block depending on premium status and remote ad flags, wires every button, and
 * runs the in-app update check or the unsupported-version dialog. Most feature taps first pass
 * through MyAdManager's interstitial, and its callback later calls one of the open* methods
 * through the static call* bridges. Text shared into the launch intent is kept in CopyValue and
 * forwarded to the matching downloader screen. The shared fields (nativeAd, appUpdateManager with
 * its listener, the SDK-init guard) are released in onStop and onDestroy.
 */
package elverix.vidmate.video.downloader.activity;

import A3.J1_2;
import A3.l1_2;

import I2.a1_2;
import I2.y0_2;
import I2.z0_2;

import logging.AppLogger;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Q7_2;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.s7_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.MyAdManager;
import app.binding.DrawerLinearBaseBinding;
import app.clicks.ClickHandler;
import callbacks.NativeAdCallback;
import dialogs.InfoDialog;
import prefs.ConnectionChecker;
import t3.J_2;
import t3.g_2;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.dpcreater.Activity_DP_ScrollableTabs;
import elverix.vidmate.video.downloader.fragment.WebViewFragment;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTag;
import elverix.vidmate.video.downloader.util.AppOpenManager;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * Home activity. Helper listener classes reach its private methods through the public static call*
 * methods, each of which forwards its arguments to the instance method of the same name.
 */
public class MainActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set only by UpdateApp. While it is null, removeInstallStateUpdateListener and
     * completeAppUpdate do nothing.
     */
    private m4.b appUpdateManager;
    private q4.a_2 consentInformation;
    /**
     * Registered in UpdateApp and removed in onStop, or once an install-state update arrives with
     * value 4.
     */
    private o4.a_2 installStateUpdatedListener;
    /**
     * Holds the last extra key visited by the deep-link loop in initViews. Only that loop reads it
     * back.
     */
    String CopyKey = "";
    /**
     * Shared text from the launch intent's TEXT extra. The Instagram, Facebook and Twitter open
     * methods pass it on as the "CopyIntent" extra and then reset it to "", so a later manual tap
     * opens the screen with no prefilled link.
     */
    String CopyValue = "";
    DrawerLinearBaseBinding mainBinding;
    /**
     * The native ad currently on screen. It is destroyed through a() before a new ad replaces it
     * and again in onDestroy, so at most one ad object stays alive per activity.
     */
    R2.c_2 nativeAd;
    /**
     * Makes ads SDK initialization start at most once per activity instance, even though
     * requestConsents and onConsentInfoUpdated both call initializeMobileAdsSdk.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * Static entry points like this one let code outside the class call private instance methods.
     * Each one only forwards to the method it names.
     */
    public static void callOpenWebBrowser(MainActivity activity, View view) {
        activity.openWebBrowser(view);
    }

    public static void callLogConsentErrorStatic(q4.b error) {
        logConsentErrorStatic(error);
    }

    public static void callOnGalleryPermissionError(MainActivity activity, DexterError error) {
        activity.onGalleryPermissionError(error);
    }

    public static void callOnTwitterClicked(MainActivity activity, View view) {
        activity.onTwitterClicked(view);
    }

    public static void callLoadBitTube(MainActivity activity, View view) {
        activity.loadBitTube(view);
    }

    public static void callDisplayExitNativeAd(MainActivity activity, FrameLayout layout, rb nativeAd) {
        activity.displayExitNativeAd(layout, nativeAd);
    }

    public static void callExitApp(MainActivity activity, View view) {
        activity.exitApp(view);
    }

    public static void callLoadDailymotion(MainActivity activity, View view) {
        activity.loadDailymotion(view);
    }

    public static void callOnConsentInfoUpdated(MainActivity activity, q4.b formError) {
        activity.onConsentInfoUpdated(formError);
    }

    public static void callOnInstallStateUpdated(MainActivity activity, o4.b state) {
        activity.onInstallStateUpdated(state);
    }

    /**
     * Forwards to onMobileAdsInitialized, which has an empty body, so the initialization status is
     * ignored.
     */
    public static void callOnMobileAdsInitialized(G2.a_2 initializationStatus) {
        onMobileAdsInitialized(initializationStatus);
    }

    public static void callOnFeedbackClicked(MainActivity activity, View view) {
        activity.onFeedbackClicked(view);
    }

    public static void callOpenLanguage(MainActivity activity, View view) {
        activity.openLanguage(view);
    }

    public static void callOpenPremium(MainActivity activity, View view) {
        activity.openPremium(view);
    }

    public static void callOpenDpDownloader(MainActivity activity) {
        activity.openDpDownloader();
    }

    public static void callOpenInstagramActivity(MainActivity activity) {
        activity.openInstagramActivity();
    }

    public static void callRequestConsentForm(MainActivity activity) {
        activity.requestConsentForm();
    }

    public static void callInitializeMobileAdsOnThread(MainActivity activity) {
        activity.initializeMobileAdsOnThread();
    }

    public static void callOnWhatsappClicked(MainActivity activity, View view) {
        activity.onWhatsappClicked(view);
    }

    public static void callOnGalleryClicked(MainActivity activity, View view) {
        activity.onGalleryClicked(view);
    }

    public static void callOpenInstaStories(MainActivity activity) {
        activity.openInstaStories();
    }

    public static void callOnImmediateUpdateInfo(MainActivity activity, m4.a_2 appUpdateInfo) {
        activity.onImmediateUpdateInfo(appUpdateInfo);
    }

    public static void callOpenDpCreation(MainActivity activity) {
        activity.openDpCreation();
    }

    public static void callShareApp(MainActivity activity, View view) {
        activity.shareApp(view);
    }

    public static void callOpenPremiumFromMenu(MainActivity activity, View view) {
        activity.openPremiumFromMenu(view);
    }

    public static void callOnGalleryStoragePermissionError(MainActivity activity, DexterError error) {
        activity.onGalleryStoragePermissionError(error);
    }

    public static void callOnFlexibleUpdateInfo(MainActivity activity, m4.a_2 appUpdateInfo) {
        activity.onFlexibleUpdateInfo(appUpdateInfo);
    }

    public static void callLoadFacebookWatch(MainActivity activity, View view) {
        activity.loadFacebookWatch(view);
    }

    public static void callOpenFacebookActivity(MainActivity activity) {
        activity.openFacebookActivity();
    }

    public static void callOpenTwitterActivity(MainActivity activity) {
        activity.openTwitterActivity();
    }

    public static void callOnFacebookClicked(MainActivity activity, View view) {
        activity.onFacebookClicked(view);
    }

    public static void callBottomSheetDialog(MainActivity activity) {
        activity.bottomSheetDialog();
    }

    public static void callOnHashTagClicked(MainActivity activity, View view) {
        activity.onHashTagClicked(view);
    }

    public static void callOnInstaClicked(MainActivity activity, View view) {
        activity.onInstaClicked(view);
    }

    public static void callOpenHashTag(MainActivity activity) {
        activity.openHashTag();
    }

    public static void callOnStoryClicked(MainActivity activity, View view) {
        activity.onStoryClicked(view);
    }

    public static void callOnDpCreationClicked(MainActivity activity, View view) {
        activity.onDpCreationClicked(view);
    }

    public static void callOnGalleryMediaPermissionError(MainActivity activity, DexterError error) {
        activity.onGalleryMediaPermissionError(error);
    }

    public static void callLoadTwitter(MainActivity activity, View view) {
        activity.loadTwitter(view);
    }

    public static void callCompleteAppUpdate(MainActivity activity, View view) {
        activity.completeAppUpdate(view);
    }

    public static void callDisplayMainNativeAd(MainActivity activity, FrameLayout layout, rb nativeAd) {
        activity.displayMainNativeAd(layout, nativeAd);
    }

    public static void callOpenDrawer(MainActivity activity, View view) {
        activity.openDrawer(view);
    }

    public static void callLoadShareChat(MainActivity activity, View view) {
        activity.loadShareChat(view);
    }

    public static void callShowInfoDialog(MainActivity activity, View view) {
        activity.showInfoDialog(view);
    }

    public static void callLoadInstagram(MainActivity activity, View view) {
        activity.loadInstagram(view);
    }

    public static void callOnAboutClicked(MainActivity activity, View view) {
        activity.onAboutClicked(view);
    }

    public static void callUpdateFromRequiredDialog(MainActivity activity, Dialog dialog, View view) {
        activity.updateFromRequiredDialog(dialog, view);
    }

    public static void callLoadLinkedIn(MainActivity activity, View view) {
        activity.loadLinkedIn(view);
    }

    public static void callOnDpDownloaderClicked(MainActivity activity, View view) {
        activity.onDpDownloaderClicked(view);
    }

    public static void callOpenWhatsapp(MainActivity activity) {
        activity.openWhatsapp();
    }

    public static void callOpenPlayStoreListening(MainActivity activity, String urlPackage, View view) {
        activity.openPlayStoreListening(urlPackage, view);
    }

    public static void callCloseRequiredUpdateDialog(MainActivity activity, Dialog dialog, View view) {
        activity.closeRequiredUpdateDialog(dialog, view);
    }

    public static void callLoadImdb(MainActivity activity, View view) {
        activity.loadImdb(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Steps run in a fixed order: language first, then the layout and window, consent, ad
        // views, click wiring, the update check and finally the back handler.
        super.onCreate(savedInstanceState);
        // The language from "languageCode" (default "en") becomes the process default and the
        // resources configuration. Set before the layout is inflated so its texts use it.
        Locale locale = new Locale(MyApplication.prefs.getString("languageCode",
                "en"));
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // The binding inflates the drawer layout without a parent and its root becomes the content
        // view. Later code uses mainBinding to open and close the drawer and to reach
        // contentLayout.
        LayoutInflater layoutInflater = getLayoutInflater();
        mainBinding = (DrawerLinearBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131492912, null, false, null);
        setContentView(mainBinding.getRoot());
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.app_theme_color));
        decorView.setSystemUiVisibility(8192);

        // Consent is requested before the ad views are set up, so ads SDK initialization can start
        // in parallel when consent from an earlier session already allows it.
        requestConsents();

        // ExitActivity's static preferences and editor are assigned here. The back handler below
        // reads "rating" from them, so they must exist before the first back press.
        ExitActivity.preferences = getSharedPreferences("MY_PREFERENCE",0);
        ExitActivity.editor = ExitActivity.preferences.edit();

        // Premium users get view 2131296957 and the content layout hidden. Non-premium users with
        // no remote ad data yet skip both branches and keep the layout's default visibility.
        if (!ConnectionChecker.isPremium(this)) {
            if (SplashActivity.Companion.getAdsData() != null) {
                // The native_main flag picks between loading a native ad into fl_native and
                // showing the fallback ll_default_ui block instead.
                if (SplashActivity.Companion.getAdsData().getNative_main().isEnableAds())
                    showNativeAdMain((FrameLayout) findViewById(R.id.fl_native));
                else {
                    findViewById(R.id.fl_native).setVisibility(View.GONE);
                    findViewById(R.id.ll_default_ui).setVisibility(View.VISIBLE);
                }
            }
        } else {
            findViewById(2131296957).setVisibility(View.GONE);
            mainBinding.contentLayout.setVisibility(View.GONE);
        }

        AppLogger.logScreenView("MainActivity", "MainActivity");
        // commit() writes synchronously, so the flag is stored before the rest of onCreate runs.
        MyApplication.prefsEditor.putBoolean("AppVerVidVideoDownloader", false).commit();
        // Notification permission and saver folder creation come before initViews, and initViews
        // may already route a shared link to a downloader screen.
        notificationPermission();
        AppUtils.createSaverDirs();
        initViews();
        onBtnClick();
        // live_status defaults to true. When it is true, the update check runs only if "update_"
        // is also true. When it is false, the blocking dialog opens with the package name stored
        // under "package_name_update", which is "" if the key is missing.
        if (MyApplication.prefs.getBoolean("live_status", true)) {
            if (MyApplication.prefs.getBoolean("update_", false)) {
                UpdateApp();
            }
        } else {
            ShowDialog(MyApplication.prefs.getString("package_name_update", ""));
        }

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event

                if (findViewById(R.id.medium_tabs_fragment).getVisibility() == View.VISIBLE) {
                    if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        supportFragmentManager.popBackStack();
                        findViewById(R.id.medium_tabs_fragment).setVisibility(View.GONE);
                        return;
                    }
                }

                if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mainBinding.drawerLayout.closeDrawers();
                    return;
                }

                // The stored "rating" flag, false by default, picks the exit path: true shows the
                // in-place exit sheet, false starts ExitActivity.
                if (ExitActivity.preferences.getBoolean("rating", false)) {
                    bottomSheetDialog();
                } else
                    startActivity(new Intent(MainActivity.this, ExitActivity.class));

            }
        };
        // Registered with the activity as lifecycle owner, so it joins the dispatcher on start
        // after the fragment manager's own callback and is asked first.
        onBackPressedDispatcher.addCallback(this, callback);

    }

    /**
     * Builds a native ad loader for the configured unit id. NativeAdCallback in mode 1 receives
     * the loaded ad. The listener swaps visibility: on failure the frame becomes INVISIBLE,
     * keeping its space, and the fallback block appears; on success the frame shows and the
     * fallback hides.
     */
    public void showNativeAdMain(FrameLayout flNative) {
        B2.c_2 builder = new B2.c_2(this, MyApplication.getNativeAdId(this));
        builder.b(new NativeAdCallback(this, 1, flNative));
        builder.c(new B2.b() {
            @Override
            public void onAdFailedToLoad(B2.k k10) {
                flNative.setVisibility(View.INVISIBLE);
                findViewById(R.id.ll_default_ui).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                flNative.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_default_ui).setVisibility(View.GONE);
            }
        });
        B2.d_2 build = builder.a();
        y0_2 builder2 = new y0_2();
        // The test-device entry is added to the request builder's device list before the request
        // object is built from it.
        builder2.d.add("YOUR_TEST_DEVICE_ID");
        z0_2 adRequest = new z0_2(builder2);
        // The context comes from the built loader and is passed to s7_2.a before the flag is read,
        // so the flag lookup below can use it.
        Context context = build.a;
        s7_2.a(context);
        // Load on the background executor when the SDK flag asks for it
        if ((Boolean) Q7_2.c.t()) {
            p7_2 loadFlag = s7_2.ia;
            if ((Boolean) I2.r_2.d.c.a(loadFlag)) {
                // The background job gets both the loader and the request. The return stops the
                // synchronous load below from sending the same request a second time.
                M2.c_2.b.execute(new cy(build, 14, adRequest));
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Synchronous path: the request is converted with the loader's context and handed to
            // the loader. A RemoteException is only logged, and no failure callback reaches the
            // listener from here.
            build.b.B2(a1_2.a(context, adRequest));
        } catch (RemoteException e) {
            M2.h_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Same loading sequence as showNativeAdMain, but NativeAdCallback runs in mode 0. The fallback
     * ll_default_ui looked up in the listener is the activity's view, not one inside the exit
     * sheet.
     */
    public void showNativeAdExitMain(FrameLayout flNative) {
        B2.c_2 builder = new B2.c_2(this, MyApplication.getNativeAdId(this));
        builder.b(new NativeAdCallback(this, 0, flNative));
        builder.c(new B2.b() {
            @Override
            public void onAdFailedToLoad(B2.k k10) {
                flNative.setVisibility(View.INVISIBLE);
                findViewById(R.id.ll_default_ui).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                flNative.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_default_ui).setVisibility(View.GONE);
            }
        });
        B2.d_2 build = builder.a();
        y0_2 builder2 = new y0_2();
        builder2.d.add("YOUR_TEST_DEVICE_ID");
        z0_2 adRequest = new z0_2(builder2);
        Context context = build.a;
        s7_2.a(context);
        // Load on the background executor when the SDK flag asks for it
        if ((Boolean) Q7_2.c.t()) {
            p7_2 loadFlag = s7_2.ia;
            if ((Boolean) I2.r_2.d.c.a(loadFlag)) {
                M2.c_2.b.execute(new cy(build, 14, adRequest));
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            build.b.B2(a1_2.a(context, adRequest));
        } catch (RemoteException e) {
            M2.h_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Destroys the previous ad before storing the new one, inflates a fresh ad_unified view, hides
     * one child and the mybutton view, shows the media view, binds the ad's assets and then
     * replaces whatever the frame held.
     */
    private void displayMainNativeAd(FrameLayout flNative, R2.c_2 nativeAd) {
        if (this.nativeAd != null) {
            this.nativeAd.a();
        }
        this.nativeAd = nativeAd;
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
        nativeAdView.findViewById(2131296403).setVisibility(View.GONE);
        nativeAdView.findViewById(R.id.ad_media).setVisibility(View.VISIBLE);
        nativeAdView.findViewById(R.id.mybutton).setVisibility(View.GONE);
        // Binding happens before the view is attached, so the frame never shows an unbound ad
        // view.
        adViewNativeAdMain (nativeAd, nativeAdView);
        flNative.removeAllViews();
        flNative.addView(nativeAdView);
    }

    /**
     * Does the same work as displayMainNativeAd. Because both write the single nativeAd field,
     * showing the exit-sheet ad destroys the home screen's ad object.
     */
    private void displayExitNativeAd(FrameLayout flNative, R2.c_2 nativeAd) {
        if (this.nativeAd != null) {
            this.nativeAd.a();
        }
        this.nativeAd = nativeAd;
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
        nativeAdView.findViewById(2131296403).setVisibility(View.GONE);
        nativeAdView.findViewById(R.id.ad_media).setVisibility(View.VISIBLE);
        nativeAdView.findViewById(R.id.mybutton).setVisibility(View.GONE);
        adViewNativeAdMain (nativeAd, nativeAdView);

        flNative.removeAllViews();
        flNative.addView(nativeAdView);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the registration made in UpdateApp. Nothing registers the listener again on
        // restart unless UpdateApp runs once more.
        removeInstallStateUpdateListener();
    }

    /**
     * Does nothing when UpdateApp never ran. Otherwise it removes the listener through the
     * manager's b field while holding the manager's lock.
     */
    private void removeInstallStateUpdateListener() {
        m4.b appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            o4.a_2 installStateUpdatedListener = this.installStateUpdatedListener;
            m4.f_2 updateManager = (m4.f_2) appUpdateManager;
            synchronized (updateManager) {
                updateManager.b.b(installStateUpdatedListener);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is copied to a local and null-checked, since no ad may have loaded before the
        // activity ended.
        R2.c_2 nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    /**
     * Gets the consent object from the component, stores it for onConsentInfoUpdated, marks it
     * under its lock, then runs the update task on the component's executor with the success and
     * failure listeners. The final check lets consent from an earlier session start the ads SDK
     * without waiting for that task.
     */
    private void requestConsents(){
        i4.b paramsBuilder = new i4.b();

        t3.M consentInfo = (t3.M) ((t3.I_2) t3.c_2.h(this).D).a_6();
        consentInformation = consentInfo;

        MainPermissionCallback successListener = new MainPermissionCallback(this, 5);
        ConsentErrorListener failureListener = new ConsentErrorListener(19);
        // The flag is set under consentInfo.c's lock before the update task is queued, so the task
        // sees it set.
        synchronized (consentInfo.c) {
            consentInfo.d = true;
        }
        t3.c_2 component = consentInfo.b;
        l1_2 updateTask = new l1_2(component, this, paramsBuilder, successListener, failureListener, 6, false);
        ((Executor) component.x).execute(updateTask);

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (((t3.M) consentInformation).a()) {
            initializeMobileAdsSdk();
        }
    }

    /**
     * When consent already allows ads, the dismiss listener is called at once with a null error
     * and no form is built. Otherwise a form is assembled and loaded, and its success or error
     * callback receives the outcome.
     */
    private void requestConsentForm(){
        ConsentFormDismissListener dismissListener = new ConsentFormDismissListener(this);
        if (((t3.M) ((t3.I_2) t3.c_2.h(this).D).a_6()).a()) {
            dismissListener.a(null);
        } else {
            // Build the consent form and show it
            t3.k formManager = (t3.k) ((t3.I_2) t3.c_2.h(this).B).a_6();
            t3.v_2.a();
            ConsentFormLoadListener successCallback = new ConsentFormLoadListener(22, this, dismissListener, false);
            e3.x_2 errorCallback = new e3.x_2(14, dismissListener);
            t3.v_2.a();
            t3.l_2 formData = (t3.l_2) formManager.b.get();
            // With no stored form data, the error callback gets an error built from code 3 and a
            // message, and no form objects are created.
            if (formData == null) {
                errorCallback.g(new t3.L_2(3, "No available form can be built.").a());
            } else {
                t3.d_2 formBuilder = (t3.d_2) formManager.a.a_6();
                t3.c_2 component = formBuilder.a;
                L2.x_2 applicationHolder = (L2.x_2) component.w;
                // The providers are wired by hand, each from the component's application holder,
                // executor and other providers. formProviderHolder starts empty and is filled only
                // after formBinder and formProvider exist.
                t3.I_2 webViewProvider = t3.I_2.b(new g_2(applicationHolder, 1));
                L2.x_2 formDataHolder = new L2.x_2(formData);
                e3.x_2 formProviderHolder = new e3.x_2(15);
                L2.x_2 application = (L2.x_2) component.w;
                t3.I_2 executorProvider = (t3.I_2) component.x;
                t3.q_2 formLoader = new t3.q_2(application, webViewProvider, (t3.I_2) component.C,
                        (t3.e_2) component.E, formProviderHolder, executorProvider);
                t3.o_2 formBinder = new t3.o_2(webViewProvider, formLoader);
                t3.I_2 formProvider = t3.I_2.b(new H2.k(application, (t3.I_2) component.y, webViewProvider,
                        executorProvider, formDataHolder, formBinder));
                // The holder may be filled only once. It was created a few lines above with no
                // value, so this check passes here.
                if ((J_2) formProviderHolder.w != null) {
                    throw new IllegalStateException();
                }
                formProviderHolder.w = formProvider;
                ((t3.j_2) formProviderHolder.a_6()).a(successCallback, errorCallback);
            }
        }
    }

    /**
     * Lazily creates the shared update component under a class-level lock, so two activities
     * cannot each build one. The application context is preferred and the activity is used when it
     * is null. The listener is registered before the check, and "update_type" 0 (the default)
     * chooses the flexible check, any other value the immediate one: a value of 1 gives
     * checkUpdateImmediate.
     */
    public void UpdateApp() {
        m4.e_2 updateComponent;
        synchronized (m4.c_2.class) {
            if (m4.c_2.a == null) {
                Context applicationContext;
                J1_2 contextModule = new J1_2((applicationContext = getApplicationContext()) == null ? this : applicationContext,
                        3);
                m4.c_2.a = new m4.e_2(contextModule);
            }
            updateComponent = m4.c_2.a;
        }
        appUpdateManager = (m4.b) updateComponent.h.a_6();
        // A new listener object is made on every call. The field keeps the latest one for
        // removeInstallStateUpdateListener.
        installStateUpdatedListener = new ActivityHolder(this);
        ((m4.f_2) appUpdateManager).b(installStateUpdatedListener);
        if (MyApplication.prefs.getInt("update_type", 0) == 0) {
            checkUpdateFlexible();
        } else {
            checkUpdateImmediate();
        }
    }

    /**
     * Binds a loaded native ad to the inflated view. The headline is always set. A missing body or
     * call-to-action text makes that view INVISIBLE, so it keeps its layout space, while a missing
     * icon makes the icon view GONE. setNativeAd runs last, after every asset view is registered.
     */
    public void adViewNativeAdMain(R2.c_2 nativeAdWrapper, NativeAdView nativeAdView) {
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.title));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.description));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.call_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        View headlineView = nativeAdView.getHeadlineView();
        // requireNonNull fails fast if the ad layout lacks the title view, instead of failing
        // later at the cast.
        Objects.requireNonNull(headlineView);
        ((AppCompatTextView) headlineView).setText(nativeAdWrapper.d());
        if (nativeAdWrapper.b() == null) {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((AppCompatTextView) nativeAdView.getBodyView()).setText(nativeAdWrapper.b());
        }
        if (nativeAdWrapper.c() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.VISIBLE);
            ((AppCompatTextView) nativeAdView.getCallToActionView()).setText(nativeAdWrapper.c());
        }
        // The wrapper is cast to rb to read the icon, so only rb instances can be passed here. The
        // icon drawable comes from that object's x field.
        c2.b e = ((rb) nativeAdWrapper).c;
        if (e == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            ((AppCompatImageView) iconView).setImageDrawable((Drawable) e.x);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(nativeAdWrapper);
    }

    /**
     * Each call creates a new WebViewFragment, shows the container, passes the address under
     * "view_web", replaces the container's fragment and adds the change to the back stack, which
     * the back handler pops.
     */
    public void loadUrl(String url){

        fragmentWebView = new WebViewFragment();
        findViewById(R.id.medium_tabs_fragment).setVisibility(View.VISIBLE);
        Bundle buundle = new Bundle();
        buundle.putString("view_web", url);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.medium_tabs_fragment, this.fragmentWebView, (String) null);
        // Arguments are set before commit, and commit runs the transaction later, so the fragment
        // has "view_web" by the time it is created.
        this.fragmentWebView.setArguments(buundle);
        // Repeats the precondition that addToBackStack itself enforces and throws the same kind of
        // exception.
        if (!transaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // Add to the back stack without a name, then commit
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Requests the current update info and attaches MainPermissionCallback code 9 on executor
     * F3.i_2.a. The callback gets the result once the task completes, not during this call.
     */
    private void checkUpdateImmediate() {
        F3.n_2 task = ((m4.f_2) appUpdateManager).a();
        task.d(F3.i_2.a, new MainPermissionCallback(this, 9));
    }

    /**
     * Same request as checkUpdateImmediate, with callback code 12 instead of 9.
     */
    private void checkUpdateFlexible() {
        F3.n_2 task = ((m4.f_2) appUpdateManager).a();
        task.d(F3.i_2.a, new MainPermissionCallback(this, 12));
    }

    /**
     * State 11 shows the install snackbar and state 4 removes the listener. Every other state
     * value is ignored.
     */
    private void onInstallStateUpdated(InstallState state) {
        if (((o4.b) state).a == 11) {
            popupSnackBarForCompleteUpdate();
        } else if (((o4.b) state).a == 4) {
            removeInstallStateUpdateListener();
        }
    }

    /**
     * Starts flow type 1 only when availability a is 2 and the info gives an intent for type-1
     * options. Otherwise the install-status field b is checked.
     */
    private void onImmediateUpdateInfo(m4.a_2 appUpdateInfo) {
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(m4.o_2.a(1)) != null) {
            startUpdateFlow(appUpdateInfo, 1);
        }
        // An update has already been downloaded: offer to install it
        else if (appUpdateInfo.b == 11) {
            popupSnackBarForCompleteUpdate();
        }
    }

    /**
     * Same decision as onImmediateUpdateInfo, but with flow type 0, which matches "update_type" 0
     * in UpdateApp.
     */
    private void onFlexibleUpdateInfo(m4.a_2 appUpdateInfo) {
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(m4.o_2.a(0)) != null) {
            startUpdateFlow(appUpdateInfo, 0);
        }
        // An update has already been downloaded: offer to install it
        else if (appUpdateInfo.b == 11) {
            popupSnackBarForCompleteUpdate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context context;
        int messageId;
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code startUpdateFlow uses. Result 0 with "update_type" 1 opens the
        // non-cancellable required-update dialog, and with any other type only a toast. Result -1
        // shows another toast. Any other result shows a toast and runs the check again for the
        // stored type.
        if (requestCode == 123) {
            if (resultCode == 0) {
                if (MyApplication.prefs.getInt("update_type", 0) == 1) {
                    showRequiredUpdateDialog();
                } else {
                    context = getApplicationContext();
                    messageId = 2131821083;
                    Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
                }
            } else if (resultCode == -1) {
                context = getApplicationContext();
                messageId = 2131821087;
                Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), 2131821085, Toast.LENGTH_LONG).show();
                if (MyApplication.prefs.getInt("update_type", 0) == 0) {
                    checkUpdateFlexible();
                } else {
                    checkUpdateImmediate();
                }
            }
        }
        // 1002 marks a return from the login screen. A logged-in user goes on to the stories
        // screen, otherwise login opens again with the same code. This repeats until login
        // succeeds or the login screen returns a result other than -1.
        if (requestCode == 1002 && resultCode == -1) {
            if (ConnectionChecker.getInstance(this).isLoggedIn()) {
                startActivity(new Intent(this, InstaStoriesActivity.class));
            } else {
                Toast.makeText(this, getResources().getString(R.string.please_login), Toast.LENGTH_SHORT).show();
                startActivityForResult(new Intent(this, InstaLoginActivity.class), 1002);
            }
        }
    }

    /**
     * Builds the options for the given type and launches the update intent with request code 123,
     * so onActivityResult handles the outcome. The launch happens only when the info is non-null
     * and yields an intent for those options. A SendIntentException is printed and the flow stops.
     */
    private void startUpdateFlow(m4.a_2 appUpdateInfo, int updateType) {
        try {
            ((m4.f_2) appUpdateManager).getClass();
            m4.o_2 updateOptions;
            updateOptions = m4.o_2.a(updateType);
            if(appUpdateInfo != null){
                if( appUpdateInfo.a(updateOptions) != null){
                    // The info object's i flag is set before launching, so a second call with the
                    // same info object does nothing.
                    if(!appUpdateInfo.i){
                        appUpdateInfo.i = true;
                        startIntentSenderForResult(
                                appUpdateInfo.a(updateOptions).getIntentSender(),
                                123,
                                null,
                                0,
                                0,
                                0,
                                null);
                    }
                }
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaced on every loadUrl call, so it always points at the most recently opened page
     * fragment.
     */
    WebViewFragment fragmentWebView;


    /**
     * Each extra's value is read as a string and handed to callText, so a shared link can open a
     * downloader right away. CopyValue is reset at every key and filled only on the TEXT key. For
     * extras {TEXT: a Facebook link}, CopyValue holds that link and callText calls FacebookView. A
     * non-string extra reads as null, and callText catches the resulting exception.
     */
    public void initViews() {

        //region Deeplink check

        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                CopyKey = key;
                String value = getIntent().getExtras().getString(CopyKey);
                CopyValue = "";

                if (CopyKey.equals("android.intent.extra.TEXT")) {
                    CopyValue = getIntent().getExtras().getString(CopyKey);
                }
                callText(value);
            }
        }

        //endregion

        findViewById(R.id.create_stories).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.share).setOnClickListener(new MainClickListener(this, 12));
        findViewById(R.id.more_options).setOnClickListener(new MainClickListener(this, 18));
        findViewById(R.id.builtIn).setOnClickListener(new MainClickListener(this, 19));
        findViewById(2131296957).setOnClickListener(new MainClickListener(this, 20));
        findViewById(R.id.crown).setOnClickListener(new MainClickListener(this, 21));
        findViewById(R.id.instagram).setOnClickListener(new MainClickListener(this, 22));
        findViewById(R.id.linkedin).setOnClickListener(new MainClickListener(this, 23));
        findViewById(R.id.twitter).setOnClickListener(new MainClickListener(this, 24));
        findViewById(R.id.facebook).setOnClickListener(new MainClickListener(this, 25));
        findViewById(R.id.home).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.app_languge).setOnClickListener(new MainClickListener(this, 3));
        findViewById(R.id.rate_us).setOnClickListener(new MainClickListener(this, 4));
        findViewById(R.id.info).setOnClickListener(new MainClickListener(this, 5));
        findViewById(R.id.whatsapp).setOnClickListener(new MainClickListener(this, 6));
        findViewById(R.id.insta).setOnClickListener(new MainClickListener(this, 7));
        findViewById(R.id.share_app).setOnClickListener(new MainClickListener(this, 8));
        findViewById(R.id.twitter_mine).setOnClickListener(new MainClickListener(this, 9));
        findViewById(R.id.facebook_save).setOnClickListener(new MainClickListener(this, 10));
        findViewById(R.id.faq_help).setOnClickListener(new MainClickListener(this, 11));
        findViewById(R.id.story_saver).setOnClickListener(new MainClickListener(this, 13));
        findViewById(R.id.about_us).setOnClickListener(new MainClickListener(this, 14));
        findViewById(R.id.dp_downloader).setOnClickListener(new MainClickListener(this, 15));
        findViewById(R.id.hashtag_generator).setOnClickListener(new MainClickListener(this, 16));
        findViewById(R.id.dp_creator).setOnClickListener(new MainClickListener(this, 17));
    }

    public void onBtnClick() {
        // Wires one more button by resource id with code 27. It is set up after initViews in
        // onCreate.
        findViewById(2131297018).setOnClickListener(new MainClickListener(this, 27));
    }

    /**
     * Both saver flags are set before the ad. If no remote ad data exists yet, no interstitial is
     * requested and the tap has no visible effect, since the callback that opens the screen is
     * never handed over.
     */
    public void WhatsappView() {

        AppUtils.isSaverEnabled = true;
        AppUtils.isStatusSaverEnabled = true;
        if(SplashActivity.Companion.getAdsData() != null) {
            MyAdManager.showInterstitialAd(this, SplashActivity.Companion.getAdsData().getInterstitial_main_wp().isEnableAds(), new MainPermissionCallback(this, 4));
        }

    }
    private void openWhatsapp() {
        startActivity(new Intent(this, WhatsappActivity.class));
    }

    /**
     * The interstitial's enable flag comes from remote ad data. MainPermissionCallback code 3
     * receives control after the ad, and nothing happens when that data is null.
     */
    public void instaView() {
        if(SplashActivity.Companion.getAdsData() != null) {
            MyAdManager.showInterstitialAd(this, SplashActivity.Companion.getAdsData().getInterstitial_main_insta().isEnableAds(), new MainPermissionCallback(this, 3));
        }

    }

    private void openInstagramActivity() {

        // The shared link goes along as "CopyIntent" and is then cleared, so only the first
        // opening after a share receives it.
        Intent i = new Intent(this, InstagramActivity.class);
        i.putExtra("CopyIntent", CopyValue);
        startActivity(i);
        CopyValue = "";
    }

    /**
     * Same pattern as instaView, using the Facebook interstitial flag and callback code 8.
     */
    public void FacebookView() {
        if(SplashActivity.Companion.getAdsData() != null) {
            MyAdManager.showInterstitialAd(this, SplashActivity.Companion.getAdsData().getInterstitial_main_fb().isEnableAds(), new MainPermissionCallback(this, 8));
        }

    }

    private void openFacebookActivity() {
        Intent i = new Intent(this, FacebookActivity.class);
        i.putExtra("CopyIntent", CopyValue);
        startActivity(i);
        CopyValue = "";
    }

    /**
     * The permission set depends on the SDK level: 34 and above asks for image, video and
     * user-selected media, exactly 33 asks for image and video, and lower levels ask for legacy
     * storage read. Each branch has its own listener and error callback code, and onSameThread
     * delivers results on the calling thread.
     */
    public void GalleryView() {
        if (Build.VERSION.SDK_INT >= 34) {
            Dexter.withContext(this).withPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}).withListener(new MainActivity$3(this)).withErrorListener(new MainPermissionCallback(this, 0)).onSameThread().check();
        } else if (Build.VERSION.SDK_INT == 33) {
            Dexter.withContext(this).withPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}).withListener(new MainActivity$4(this)).withErrorListener(new MainPermissionCallback(this,1)).onSameThread().check();
        } else {
            Dexter.withContext(this).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new MainActivity$5(this)).withErrorListener(new MainPermissionCallback(this,2)).onSameThread().check();
        }
    }

    /**
     * All three gallery error handlers show the same toast and ignore the error details.
     */
    private void onGalleryPermissionError(DexterError error) {
        Toast.makeText(this, 2131820733, Toast.LENGTH_SHORT).show();
    }

    private void onGalleryMediaPermissionError(DexterError error) {
        Toast.makeText(this, 2131820733, Toast.LENGTH_SHORT).show();
    }

    private void onGalleryStoragePermissionError(DexterError error) {
        Toast.makeText(this, 2131820733, Toast.LENGTH_SHORT).show();
    }

    /**
     * A logged-in user goes through the story interstitial with callback code 10. Otherwise a
     * toast appears and login opens with request code 1002, which onActivityResult handles.
     */
    public void StoryView() {
        if (ConnectionChecker.getInstance(this).isLoggedIn()) {
            if(SplashActivity.Companion.getAdsData() != null) {
                MyAdManager.showInterstitialAd(MainActivity.this, SplashActivity.Companion.getAdsData().getInterstitial_main_story().isEnableAds(), new MainPermissionCallback(this, 10));
            }

        } else {
            Toast.makeText(this, getResources().getString(R.string.please_login), Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent(this, InstaLoginActivity.class), 1002);
        }
    }

    private void openInstaStories() {
        startActivity(new Intent(this, InstaStoriesActivity.class));
    }


    /**
     * Same pattern as instaView, using the Twitter interstitial flag and callback code 11.
     */
    public void TwitterView() {
        if(SplashActivity.Companion.getAdsData() != null) {
            MyAdManager.showInterstitialAd(MainActivity.this, SplashActivity.Companion.getAdsData().getInterstitial_main_twitter().isEnableAds(), new MainPermissionCallback(this, 11));
        }
    }

    private void openTwitterActivity() {

        Intent i = new Intent(this, TwitterActivity.class);
        i.putExtra("CopyIntent", CopyValue);
        startActivity(i);
        CopyValue = "";
    }


    /**
     * Uses the DP-downloader interstitial flag with callback code 13, and does nothing when remote
     * ad data is missing.
     */
    private void DpDownloader() {
        if(SplashActivity.Companion.getAdsData() != null) {
            MyAdManager.showInterstitialAd(MainActivity.this, SplashActivity.Companion.getAdsData().getInterstitial_main_dp_down().isEnableAds(), new MainPermissionCallback(this, 13));
        }

    }

    private void openDpDownloader() {
        startActivity(new Intent(this, DpDownloadActivity.class));
    }

    /**
     * Uses the hashtag interstitial flag with callback code 6, and does nothing when remote ad
     * data is missing.
     */
    private void hashTag() {
        if(SplashActivity.Companion.getAdsData() != null) {
            MyAdManager.showInterstitialAd(MainActivity.this, SplashActivity.Companion.getAdsData().getInterstitial_main_hashtag().isEnableAds(), new MainPermissionCallback(this, 6));
        }

    }

    private void openHashTag() {
        startActivity(new Intent(this, ActivityHashTag.class));
    }


    /**
     * Uses the DP-generator interstitial flag with callback code 7, and does nothing when remote
     * ad data is missing.
     */
    private void dpCreation() {
        if(SplashActivity.Companion.getAdsData() != null) {
            MyAdManager.showInterstitialAd(MainActivity.this, SplashActivity.Companion.getAdsData().getInterstitial_main_dp_generator().isEnableAds(), new MainPermissionCallback(this, 7));
        }

    }

    private void openDpCreation() {
        startActivity(new Intent(this, Activity_DP_ScrollableTabs.class));
    }

    /**
     * The drawer closes first so it is not left open when the user comes back.
     */
    private void FeedbackView() {
        mainBinding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    /**
     * Substring checks run in a fixed order (Instagram host, then the two Facebook hosts, then the
     * Twitter host) and the first match wins. A short-link Facebook URL goes to FacebookView.
     * Unmatched text does nothing, and a null value throws inside the try and is only printed.
     */
    private void callText(String value) {
        try {
            if (value.contains("instagram.com")) {
                instaView();
            } else if (value.contains("facebook.com") || value.contains("fb.watch")) {
                FacebookView();
            } else if (value.contains("twitter.com")) {
                TwitterView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openWebBrowser(View v) {
        Intent intent = new Intent(this, ActivityWebBrowser.class);
        // A flag is added before starting the browser screen.
        intent.addFlags(131072);
        startActivity(intent);
    }

    /**
     * These load* methods each open one fixed page in the in-app web fragment through loadUrl, and
     * the back handler closes it again.
     */
    private void loadInstagram(View v) {
        loadUrl("https://www.instagram.com/");
    }

    private void loadTwitter(View v) {
        loadUrl("https://twitter.com");
    }

    private void loadLinkedIn(View v) {
        loadUrl("https://www.linkedin.com/");

    }

    private void loadFacebookWatch(View v) {
        loadUrl("https://www.facebook.com/watch");

    }

    private void loadShareChat(View v) {
        loadUrl("https://sharechat.com/");

    }
    private void loadDailymotion(View v) {
        loadUrl("https://www.dailymotion.com/pk");
    }

     private void loadBitTube(View v) {
        loadUrl("https://www.bittube.com/");

    }
    private void loadImdb(View v) {
        loadUrl("https://www.imdb.com/");

    }


    /**
     * The drawer closes before the dialog opens. The dialog cannot be dismissed by back or outside
     * taps, so only its own controls close it.
     */
    private void showInfoDialog(View v) {
        mainBinding.drawerLayout.closeDrawers();
        Dialog alertDialog = new InfoDialog(this);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * AppUtils.counter is a shared global tap count. Every on*Clicked handler increments it before
     * acting.
     */
    private void onAboutClicked(View v) {
        AppUtils.counter++;
        mainBinding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, AboutActivity.class));
    }


    /**
     * Opens the premium screen without closing the drawer or changing the transition, unlike
     * openPremium.
     */
    private void openPremiumFromMenu(View v) {
        startActivity(new Intent(this, PremiumActivity.class));
    }

    private void onInstaClicked(View v) {
        AppUtils.counter++;
        instaView();
    }

    private void onStoryClicked(View v) {
        AppUtils.counter++;
        StoryView();
    }

    private void onFacebookClicked(View v) {
        AppUtils.counter++;
        FacebookView();
    }

    private void onTwitterClicked(View v) {
        AppUtils.counter++;
        TwitterView();

    }

    private void onWhatsappClicked(View v) {
        AppUtils.counter++;
        WhatsappView();
    }

    private void onGalleryClicked(View v) {
        AppUtils.counter++;
        GalleryView();
    }

    private void onDpDownloaderClicked(View v) {
        AppUtils.counter++;
        DpDownloader();
    }

    private void onHashTagClicked(View v) {
        AppUtils.counter++;
        hashTag();
    }

    private void onDpCreationClicked(View v) {
        AppUtils.counter++;
        dpCreation();
    }

    private void onFeedbackClicked(View v) {
        AppUtils.counter++;
        FeedbackView();
    }

    /**
     * Builds the blocking dialog shown when "live_status" is false. Its layout params are copied
     * from the dialog window, overridden, and applied after the transparent background is set. Its
     * only button hands the package name to ClickHandler code 5, and the dialog cannot be
     * cancelled.
     */
    private void ShowDialog(String urlPackage) {

        Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Dialog);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.update_dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = -1;
        lp.height = -2;
        lp.gravity = 17;
        ((TextView) dialog.findViewById(R.id.titleTV)).setText("Update " + getString(R.string.app_name) + "?");
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(getString(R.string.app_name) + " " + getString(R.string.package_name_not_supported));
        dialog.findViewById(R.id.updateButton).setOnClickListener(new ClickHandler(this, 5, urlPackage));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable (false);
        dialog.show();
    }

    /**
     * Appends the package name to the store details address and opens it with a view intent. An
     * empty name still opens the address without an id.
     */
    private void openPlayStoreListening(String urlPackage, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + urlPackage));
        startActivity(intent);
    }

    private void openLanguage(View v) {
        mainBinding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, LanguageActivity.class));
    }


    /**
     * The chooser gets plain text made of the app's download text and its store listing, with the
     * app name as subject.
     */
    private void shareApp(View view) {
        mainBinding.drawerLayout.closeDrawers();
        String shareBody = AppUtils.shareLink;

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_download_text) + "\n\nhttps://play.google.com/store/apps/details?id=elverix.vidmate.video.downloader");
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent, "Share"));

    }

    private void openDrawer(View view) {
        DrawerLayout drawerLayout = mainBinding.drawerLayout;
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * The transition override is called before startActivity.
     */
    private void openPremium(View v) {
        mainBinding.drawerLayout.closeDrawers();
        Intent intent = new Intent(this, PremiumActivity.class);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_init_to_left);
        startActivity(intent);
    }

    /**
     * Sets the app-open manager's isFullScreenShowing flag, when the manager exists, before
     * finishing every activity in the task.
     */
    private void exitApp(View view) {
        AppOpenManager adManager = MyApplication.adManager;
        if (adManager != null) {
            adManager.isFullScreenShowing = true;
        }
        finishAffinity();
    }

    /**
     * Exit sheet opened on back when "rating" is true. Its cancel button uses click code 0. The
     * native ad loads into the sheet's own fl_native frame, but the visibility changes in the else
     * branches act on the activity's views.
     */
    private void bottomSheetDialog() {
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.exit_sheet);

        TextView btnExit = (TextView) bottomSheetDialog.findViewById(R.id.cancal_btn1);
        btnExit.setOnClickListener(new MainClickListener(this, 0));

        if (!ConnectionChecker.isPremium(this)) {
            if (SplashActivity.Companion.getAdsData() != null) {
                if (SplashActivity.Companion.getAdsData().getNative_main_exit_dialog().isEnableAds()) {
                    findViewById(R.id.fl_native).setVisibility(View.VISIBLE);
                    showNativeAdExitMain((FrameLayout) bottomSheetDialog.findViewById(R.id.fl_native));
                } else {
                    findViewById(R.id.fl_native).setVisibility(View.GONE);
                    findViewById(R.id.ll_default_ui).setVisibility(View.VISIBLE);
                }
            }
        } else {
            findViewById(R.id.fl_native).setVisibility(View.GONE);
            findViewById(R.id.ll_default_ui).setVisibility(View.VISIBLE);
        }

        bottomSheetDialog.show();
    }


    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller gets past this check. Later
        // calls return without starting another thread.
        if (this.isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialization runs on a new thread through ActivityRunnable code 3, keeping it off the
        // main thread.
        new Thread(new ActivityRunnable(this, 3)).start();
    }

    private void initializeMobileAdsOnThread() {
        // Initializes the ads SDK with ActionDispatcher(0) as the completion listener.
        MobileAds.a(this, new ActionDispatcher(0));

    }

    /**
     * Called through callOnMobileAdsInitialized and has no body, so the initialization result has
     * no effect.
     */
    private static void onMobileAdsInitialized(G2.a_2 initializationStatus){}


    //    Require Update
    private void showRequiredUpdateDialog() {
        // Non-cancellable dialog shown after the user cancels a required update. Exit (listener
        // code 0) finishes the activity, and update (code 1) runs UpdateApp again.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.requiredupdate_dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = -1;
        lp.height = -2;
        lp.gravity = 17;
        dialog.findViewById(R.id.exit_btn).setOnClickListener(new MainActivityClickListener(this,dialog,0));
        dialog.findViewById(R.id.update_btn).setOnClickListener(new MainActivityClickListener(this,dialog,1));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
        dialog.show();

    }

    // Require Update
    private void closeRequiredUpdateDialog(Dialog dialog, View view) {
        // The activity is finished first and the dialog dismissed afterwards.
        finish();
        dialog.dismiss();
    }

    private void updateFromRequiredDialog(Dialog dialog, View view) {
        // UpdateApp registers a new install listener and runs the check for the stored type before
        // the dialog closes.
        UpdateApp();
        dialog.dismiss();
    }

    /**
     * A non-null error is only logged, and initialization still proceeds when consent allows it.
     * The atomic guard keeps this from starting a second initialization after requestConsents.
     */
    private void onConsentInfoUpdated(q4.b formError) {
        if (formError != null) {
            Log.w("TAG", formError.a + ": " + formError.b);
        }

        // Consent has been gathered.
        if (((t3.M) consentInformation).a()) {
            initializeMobileAdsSdk();
        }
    }

    /**
     * Logs the error code and message under the "TAG" tag and assumes the error is non-null.
     */
    private static void logConsentErrorStatic(q4.b error) {
        Log.w("TAG", error.a + ": " + error.b);
    }

    /**
     * Requests the notification permission on Android 13 and above.
     */
    private void notificationPermission() {
        // On older SDK levels no request is made. The result is only logged when every permission
        // is granted, and a denial is ignored.
        if (Build.VERSION.SDK_INT >= 33) {
            Dexter.withContext(this)
                    .withPermissions(
                            "android.permission.POST_NOTIFICATIONS").withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                Log.d("multiplePermissions", "onPermissionsChecked: ");
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing the token makes the system dialog appear without an
                            // explanation screen first.
                            token.continuePermissionRequest();
                        }
                    })
                    .onSameThread()
                    .check();
        }
    }

    /**
     * Does nothing before UpdateApp has set the manager. With no service connection, it logs error
     * -9 when that log level is enabled and creates a failed task. Otherwise it posts a bind task
     * wrapping the complete-update task onto the connection's handler. The task result is not
     * observed here.
     */
    private void completeAppUpdate(View v) {
        m4.b appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            m4.f_2 appUpdateManager1 = ((m4.f_2) appUpdateManager);
            String packageName = appUpdateManager1.c.getPackageName();
            m4.m_2 updateService = appUpdateManager1.a;
            n4.o_2 serviceConnection = updateService.a;
            if (serviceConnection == null) {
                Object[] errorArgs = {-9};
                E0.a_2 logger = m4.m_2.e;
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", E0.a_2.h(logger.h, "onError(%d)", errorArgs));
                }
                G9.l_2.t(new d3.k(-9));
            } else {
                Object[] logArgs = {packageName};
                m4.m_2.e.g("completeUpdate(%s)", logArgs);
                F3.h_2 taskSource = new F3.h_2();
                m4.i_2 completeTask = new m4.i_2(updateService, taskSource, taskSource, packageName, 1);
                m4.i_2 bindTask = new m4.i_2(serviceConnection, taskSource, taskSource, completeTask, 2);
                serviceConnection.a().post(bindTask);
            }

        }
    }


    /** Shows a snackbar offering to install the downloaded update. */
    private void popupSnackBarForCompleteUpdate() {
        // Built on parentView, with an "Install" action that uses click code 26. The action text
        // color is set by reaching into the snackbar's first child layout, so it depends on that
        // layout's structure.
        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(
                findViewById(R.id.parentView),
                "New app is ready!",
                -2);
        snackbar.setAction("Install", new MainClickListener(this,26));
        int i = getResources().getColor(R.color.white);
        ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(i);
        snackbar.show();
    }

/**
 * Listener for the gallery permissions on SDK 34 and above. When every permission is granted it
 * shows the creation interstitial with TrayCallback code 1. Any denial does nothing.
 */
class MainActivity$3 implements MultiplePermissionsListener
    {
        final MainActivity activity;

        /**
         * Public bridge to the private openMyCreation, which starts the creation screen from the
         * owning activity.
         */
        public static void callOpenMyCreation(MainActivity$3 listener) {
            listener.openMyCreation();
        }

        public MainActivity$3(MainActivity activity) {
            this.activity = activity;
        }

        private void openMyCreation() {
            activity.startActivity(new Intent(activity, MyCreationActivity.class));
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
            permissionToken.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                if(SplashActivity.Companion.getAdsData() != null) {
                    MyAdManager.showInterstitialAd(activity, SplashActivity.Companion.getAdsData().getInterstitial_main_creation().isEnableAds(), new TrayCallback(1, this));
                }
            }
        }
    }

/**
 * Listener for the SDK 33 media permissions. It behaves like the 34-and-above listener but passes
 * TrayCallback code 2.
 */
class MainActivity$4 implements MultiplePermissionsListener
    {
        final MainActivity activity;

        public static void callOpenMyCreation(MainActivity$4 listener) {
            listener.openMyCreation();
        }

        public MainActivity$4(MainActivity activity) {
            this.activity = activity;
        }

        private void openMyCreation() {
            activity.startActivity(new Intent(activity, MyCreationActivity.class));
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
            permissionToken.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                if(SplashActivity.Companion.getAdsData() != null) {
                    MyAdManager.showInterstitialAd(activity, SplashActivity.Companion.getAdsData().getInterstitial_main_creation().isEnableAds(), new TrayCallback(2, this));
                }
            }
        }
    }

/**
 * Single-permission listener for legacy storage access below SDK 33. A grant shows the creation
 * interstitial with TrayCallback code 3, and a denial has an empty handler.
 */
class MainActivity$5 implements PermissionListener
    {
        final MainActivity activity;

        public static void callOpenMyCreation(MainActivity$5 listener) {
            listener.openMyCreation();
        }

        public MainActivity$5(MainActivity activity) {
            this.activity = activity;
        }

        private void openMyCreation() {
            activity.startActivity(new Intent(activity, MyCreationActivity.class));
        }

        @Override
        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        }

        @Override
        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
            if(SplashActivity.Companion.getAdsData() != null) {
                MyAdManager.showInterstitialAd(activity, SplashActivity.Companion.getAdsData().getInterstitial_main_creation().isEnableAds(), new TrayCallback(3, this));
            }
        }

        @Override
        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
            // The request continues without an explanation screen, as in the other two listeners.
            permissionToken.continuePermissionRequest();
        }
    }
}
