/*
 * Screen that takes a link, either pasted from the clipboard or typed, cleans it and passes it to
 * DpLoadingActivity under the "search" extra. onCreate wires the paste, search, Enter-key and back
 * controls and decides whether a native ad is loaded into the small ad slot or a pulsing
 * placeholder is shown instead. Pasting fills the field only when the clipboard text contains
 * "instagram.com"; searching runs through searchDisplayProf, which checks the network first. The
 * nativeAd field is shared by the ad loading path and onDestroy, so the ad being displayed is the
 * one released when the screen closes.
 */
package elverix.vidmate.video.downloader.activity;

import I2.a1_2;
import I2.y0_2;
import I2.z0_2;

import logging.AppLogger;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.gms.internal.ads.Q7_2;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.s7_2;

import links.LinkUtils;
import prefs.ConnectionChecker;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppUtils;
import elverix.vidmate.video.downloader.util.MyApplication;

public class DpDownloadActivity extends Activity {
    /**
     * Rebuilt from each submitted query by searchDisplayProf and sent on as the "search" extra.
     */
    String URL;
    EditText searchText;
    ClipboardManager clipboardManager;
    /**
     * Set by checkClipboard from the first clipboard item; it only keeps the latest paste.
     */
    String pasteTxt = "";
    /**
     * The ad currently shown; onNativeAdLoaded calls a() on the old one before replacing it, and
     * onDestroy calls a() on whatever is left.
     */
    R2.c_2 nativeAd;

    /**
     * Every invalid-input path uses this single-button dialog; the OK button only dismisses it.
     */
    public void AlertDialog(String str) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(R.string.menu_share_link);
        builder.setMessage(str);
        builder.setPositiveButton(R.string.alert_ok, DpDownloadActivity::dismissDialog);
        builder.show();
    }

    /**
     * Binds the inflated ad view's child views to the ad and fills them in. A null b() or c()
     * hides that view with INVISIBLE, so the layout keeps its space, while a missing icon uses
     * GONE so the slot collapses. setNativeAd comes last, after all child views are registered and
     * filled.
     */
    public void adViewNativeAdMain(R2.c_2 nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((AppCompatTextView) adView.getHeadlineView()).setText(nativeAd.d());

        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getCallToActionView()).setText(nativeAd.c());
        }

        c2.b icon = ((rb)nativeAd).c;
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) adView.getIconView()).setImageDrawable((Drawable) icon.x);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds a loader for the app's native ad id; a loaded ad is routed to onNativeAdLoaded, and
     * the listener swaps visibility between the ad container and the pulsing placeholder. Both
     * load outcomes are needed because the container starts visible from onCreate only when ads
     * are enabled.
     */
    public void showNativeAdMain(FrameLayout flNative) {
        B2.c_2 adLoaderBuilder = new B2.c_2(this, MyApplication.getNativeAdId(this));
        adLoaderBuilder.b(loadedAd -> onNativeAdLoaded(flNative, loadedAd));
        adLoaderBuilder.c(new B2.b() {
            @Override
            public void onAdFailedToLoad(B2.k adError) {
                flNative.setVisibility(View.INVISIBLE);
                findViewById(R.id.pulsing_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                flNative.setVisibility(View.VISIBLE);
                findViewById(R.id.pulsing_view).setVisibility(View.GONE);
            }
        });

        B2.d_2 adLoader = adLoaderBuilder.a();
        y0_2 adRequestBuilder = new y0_2();
        adRequestBuilder.d.add("");
        z0_2 adRequest = new z0_2(adRequestBuilder);
        Context context = adLoader.a;
        s7_2.a(context);
        // Load on a background executor when the flags ask for it
        if ((Boolean) Q7_2.c.t()) {
            // Only when both flag checks pass is the request handed to the executor, and the
            // method returns early so the same request is not also sent on this thread.
            p7_2 flag = s7_2.ia;
            if ((Boolean) I2.r_2.d.c.a(flag)) {
                M2.c_2.b.execute(new cy(adLoader, 14, adRequest));
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Otherwise the request is sent on the calling thread; a RemoteException is only
            // logged, leaving the slot as it was.
            adLoader.b.B2(a1_2.a(context, adRequest));
        } catch (RemoteException e) {
            M2.h_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Starts as true, so if the service lookup or the query throws, the method reports a
     * connection. It returns false only when there is no active network or that network is neither
     * connected nor connecting.
     */
    public static boolean checkNetwork(Context context) {
        boolean isConnected = true;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
            isConnected = cm.getActiveNetworkInfo() != null
                    && cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
        }
        return isConnected;
    }

    /**
     * Clears focus and hides the keyboard, then sets the window's input state to always hidden so
     * it does not reopen. Any failure is printed and ignored.
     */
    private void hideKeyBoard() {
        try {
            this.searchText.clearFocus();
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.searchText.getWindowToken(), 0);
            getWindow().setSoftInputMode(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Does nothing when the clipboard has no primary clip. The text that counts is the first item
     * coerced to text, which replaces the plain-text read above. Text containing "instagram.com"
     * is only placed in the field and no search starts; empty or other text shows the invalid-URL
     * dialog. Any exception, such as a clip with no items, is printed and swallowed.
     */
    private void checkClipboard() {
        try {
            if (this.clipboardManager.hasPrimaryClip()) {
                ClipData clipData = this.clipboardManager.getPrimaryClip();
                ClipDescription description = clipData.getDescription();
                if (description.hasMimeType("text/plain")) {
                    ClipData.Item item = clipData.getItemAt(0);
                    this.pasteTxt = item.getText().toString();
                }
                ClipData.Item item2 = clipData.getItemAt(0);
                CharSequence txtData = item2.coerceToText(this);
                this.pasteTxt = txtData.toString();
                if (!TextUtils.isEmpty(this.pasteTxt)) {
                    if (this.pasteTxt.contains("instagram.com")) {
                        this.searchText.setText(this.pasteTxt);
                    } else {
                        AlertDialog(getString(R.string.activity_message_url_invalid));
                    }
                } else {
                    AlertDialog(getString(R.string.activity_message_url_invalid));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the clipboard service before posting, because checkClipboard reads clipboardManager.
     * The check runs 200 ms later on this thread's looper.
     */
    void onPasteClicked(View v) {
        this.clipboardManager = (ClipboardManager) getSystemService("clipboard");
        new Handler().postDelayed(() -> checkClipboard(), 200);
    }

    /**
     * Trims the field; whitespace-only input counts as empty and shows the invalid-URL dialog
     * instead of searching.
     */
    void onSearchClicked(View v) {
        hideKeyBoard();
        String query = this.searchText.getText().toString().trim();
        boolean isNotEmpty = !query.isEmpty();
        if (isNotEmpty) {
            searchDisplayProf(query);
        } else {
            AlertDialog(getString(R.string.activity_message_url_invalid));
        }
    }

    void onBackClicked(View v) {
        // Bumps the shared AppUtils counter before leaving.
        AppUtils.counter++;
        onBackPressed();
    }

    /**
     * Replaces whatever the container held with a freshly inflated ad view, so repeated loads
     * never stack views. The media view is forced visible while the two views looked up by raw id
     * are hidden.
     */
    private void onNativeAdLoaded(FrameLayout layout, R2.c_2 newNativeAd) {
        R2.c_2 previousNativeAd = this.nativeAd;
        if (previousNativeAd != null) {
            previousNativeAd.a();
        }

        this.nativeAd = newNativeAd;

        // Inflate the native ad layout (ad_native_simple.xml)
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_native_simple, null);
        adView.findViewById(2131296403).setVisibility(View.GONE);
        adView.findViewById(R.id.media_view).setVisibility(View.VISIBLE);
        adView.findViewById(2131296734).setVisibility(View.GONE);

        // Call the adViewNativeAdMain method to populate the ad views
        adViewNativeAdMain(newNativeAd, adView);

        // Clear the layout and add the inflated ad view
        layout.removeAllViews();
        layout.addView(adView);
    }

    @Override
    public void onBackPressed() {
        // Overridden to just finish, so the back button and back arrow both close only this
        // screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#F5F7FB"));
        // Flag 8192 (light status bar) gives dark status icons on the light color set above.
        getWindow().getDecorView().setSystemUiVisibility(8192);
        setContentView(R.layout.activity_download);
        AppLogger.logEvent("DpDownloadActivity","DpDownloadActivity");

        SplashActivity.Companion companion = SplashActivity.Companion;
        // The ad loads only for non-premium users when ads data exists and the native_dp_download
        // entry is enabled; every other case hides the slot and shows the pulsing view.
        if (!ConnectionChecker.isPremium(this) && companion.getAdsData() != null) {
            if (companion.getAdsData().getNative_dp_download().isEnableAds()) {
                showNativeAdMain(findViewById(R.id.ad_native_small));
            } else {
                findViewById(R.id.ad_native_small).setVisibility(View.GONE);
                findViewById(R.id.pulsing_view).setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.ad_native_small).setVisibility(View.GONE);
            findViewById(R.id.pulsing_view).setVisibility(View.VISIBLE);
        }

        this.searchText = (EditText) findViewById(R.id.search_ed);

        findViewById(R.id.paste_txt_home).setOnClickListener(v -> onPasteClicked(v));
        this.searchText.setOnKeyListener((v, keyCode, event) -> {
            // Reacts to Enter on key-down only, so the key-up does not search a second time.
            // Returning true consumes Enter even when the field is empty, which, unlike the search
            // button, shows no dialog.
            if (event.getAction() == 0 && keyCode == 66) {
                hideKeyBoard();
                String query = searchText.getText().toString().trim();
                if (query.isEmpty()) return true;
                searchDisplayProf(query);
                return true;
            }
            return false;
        });

        findViewById(R.id.searchbtn_home).setOnClickListener(v -> onSearchClicked(v));
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    /**
     * Offline input gets a toast and no further work. Otherwise the query is cut after the
     * resolved link prefix and before any "?", and spaces and plus signs become "%". For example,
     * with prefix "X", "abcXde f?g" becomes "de%f".
     */
    public void searchDisplayProf(String query) {
        if (!checkNetwork(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("HideHint", true).apply();
        } catch (Exception e) {
        }
        PreferenceManager.getDefaultSharedPreferences(this).getInt("jsonH", 1);
        this.URL = query;
        String linkStr = "";
        try {
            // If resolving throws, linkStr keeps its initial value and the trimming below still
            // runs with it.
            String link = LinkUtils.resolve(linkStr);
            linkStr = link;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (this.URL.contains(linkStr)) {
            this.URL = this.URL.substring(this.URL.indexOf(linkStr) + linkStr.length());
            if (this.URL.contains("?")) {
                this.URL = this.URL.substring(0, this.URL.indexOf("?"));
            }
        }
        this.URL = this.URL.replace(" ", "%");
        this.URL = this.URL.replace("+", "%");
        try {
            Intent intent = new Intent(this, DpLoadingActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is added to the launch intent. The field is cleared only
            // after startActivity returns without throwing.
            intent.addFlags(268435456);
            intent.putExtra("search", this.URL);
            startActivity(intent);
            this.searchText.setText("");
        } catch (Exception e3) {
        }
    }

    /**
     * Static entry that lets code holding the activity trigger the private clipboard check.
     */
    public static void checkClipboard(DpDownloadActivity activity) {
        activity.checkClipboard();
    }
}
