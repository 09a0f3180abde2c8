/*
 * Runs a subscription purchase screen on the Play Billing client. onCreate styles the texts, wires
 * the click listeners, and creates and connects the client; when setup finishes, the
 * subscription's details are queried and the price shown. A subscribe tap queries details again,
 * and launchPurchaseFlow can then validate the product and start ProxyBillingActivity with the
 * service's buy intent. Billing answers arrive on the listener objects passed to each call and
 * reach the private handlers through the static invoke methods. The billingClient field is shared
 * by every billing call and is set only in intProcess, so onResume and the query methods rely on
 * onCreate having run first.
 */
package elverix.vidmate.video.downloader.activity;

import A3.v0_2;

import I2.F0_2;
import I2.f0_2;

import app.binding.MaterialActionBaseBinding;

import logging.AppLogger;

import prefs.ConnectionChecker;

import tasks.UiRunnable;

import android.animation.Animator;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Ht;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.util.AppUtils;

public class PremiumActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate; every view except trial_text is reached through it.
     */
    MaterialActionBaseBinding premiumBinding;
    /**
     * Holds the completion dialog; it stays null until ShowDialog1 runs, which is why onPause and
     * onDestroy check for null before dismissing.
     */
    Dialog adsDialog;
    /**
     * Id queried when the subscribe button is tapped; the only assignments shown write the same id
     * that launchMatchingProduct filters on.
     */
    String product_id = "elverix_downloader_monthly";

    /**
     * Shows a borderless dialog that plays a one-shot Lottie animation and marks the user premium.
     * When the animation ends, it closes the dialog, brings MainActivity to the front and finishes
     * this screen.
     */
    private void ShowDialog1() {
        Dialog dialog = new Dialog(this);
        adsDialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        adsDialog.setContentView(2131493067);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(this.adsDialog.getWindow().getAttributes());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 is Gravity.CENTER: full
        // width, as tall as its content, centred.
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.gravity = 17;
        // A transparent background lets only the layout's own shape show around the animation.
        this.adsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.adsDialog.getWindow().setAttributes(layoutParams);
        LottieAnimationView lottieAnimationView = adsDialog.findViewById(2131296432);
        lottieAnimationView.setImageAssetsFolder("premium_done/images");
        lottieAnimationView.setAnimation("premium_done/data.json");
        // A repeat count of 0 plays the animation once, so onAnimationEnd fires once and the
        // navigation below happens once.
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.playAnimation();
        // Skips showing a window for an activity that is already closing; the premium flag below
        // is still set either way.
        if (!this.isFinishing()) {
            adsDialog.show();
        }
        // The premium flag is written as soon as the dialog starts, before any acknowledgement
        // below has answered.
        ConnectionChecker.setPremium(PremiumActivity.this, true);
        Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                adsDialog.dismiss();
                // 268435456 is FLAG_ACTIVITY_NEW_TASK and 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so
                // an existing MainActivity is reused and the activities above it are cleared.
                startActivity(new Intent(PremiumActivity.this, MainActivity.class).addFlags(268435456).addFlags(67108864));
                finish();
            }
        };
        lottieAnimationView.addAnimatorListener(animationListener);
    }

    // Static entry points used by PremiumClickListener, PremiumPurchaseListener and UiRunnable.
    public static void invokeSubscribeClick(PremiumActivity activity, View view) {
        // Each invoke method only forwards to the private handler of the same purpose, so callers
        // outside the class reach private members.
        activity.subscribeClick(view);
    }

    public static void invokeHandlePurchaseResult(PremiumActivity activity, u1.f_2 billingResult) {
        activity.handlePurchaseResult(billingResult);
    }

    public static void invokeBackClick(PremiumActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void invokeProductPriceResult(PremiumActivity activity, u1.f_2 billingResult, ArrayList list) {
        activity.showProductPriceResult(billingResult, list);
    }

    public static void invokeSetPriceText(PremiumActivity activity, List list) {
        activity.setPriceText(list);
    }

    public static void invokeOpenSubscriptions(PremiumActivity activity, View view) {
        activity.openSubscriptions(view);
    }

    public static void invokeOpenWebView(PremiumActivity activity, View view) {
        activity.openWebView(view);
    }

    public static void invokeRestorePendingPurchases(PremiumActivity activity, u1.f_2 billingResult, List list) {
        activity.restorePendingPurchases(billingResult, list);
    }

    public static void invokeOnPurchasesUpdated(PremiumActivity activity, u1.f_2 billingResult, List list) {
        activity.onPurchasesUpdated(billingResult, list);
    }

    public static void invokeResetProductId(PremiumActivity activity, View view) {
        activity.resetProductId(view);
    }

    public static void invokeLaunchMatchingProduct(PremiumActivity activity, u1.f_2 billingResult, ArrayList list) {
        activity.launchMatchingProduct(billingResult, list);
    }

    /**
     * Handles one purchase from its JSON in purchase.c. Any purchaseState other than 4 shows the
     * completion dialog; a missing state defaults to 1 and so counts. Acknowledgement is sent only
     * when "acknowledged" is explicitly false, because a missing field defaults to true.
     */
    private void handlePurchase(Purchase purchase) {
        JSONObject obj = purchase.c;
        if (obj.optInt("purchaseState", 1) != 4) {
            ShowDialog1();
            if (!obj.optBoolean("acknowledged", true)) {
                // Prefers "token" and falls back to "purchaseToken". When both are missing the
                // result is an empty string, which the isEmpty check further down reports.
                String purchaseToken = obj.optString("token", obj.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    // The parameter object carries only the token; listener mode 1 receives the
                    // acknowledgement result.
                    S2.i_2 acknowledgeParams = new S2.i_2(3);
                    acknowledgeParams.b = purchaseToken;
                    PremiumPurchaseListener listener = new PremiumPurchaseListener(this, 1);
                    u1.b client = (u1.b) billingClient;
                    u1.f_2 billingResult;
                    int reason;
                    // The checks run in order and the first failing one picks a fixed result and
                    // reason code. Only the last branch submits the request.
                    if (!client.c()) {
                        billingResult = u1.r_2.j;
                        reason = 2;
                    } else if (TextUtils.isEmpty(acknowledgeParams.b)) {
                        p_2.e("BillingClient", "Please provide a valid purchase token.");
                        billingResult = u1.r_2.g;
                        reason = 26;
                    } else if (!client.l) {
                        billingResult = u1.r_2.b;
                        reason = 27;
                    } else {
                        // A non-null return means the acknowledge task was scheduled with a 30000
                        // timeout and the Ht timeout handler, so its listener answers later and
                        // this method must return without reporting.
                        if (client.i(new v0_2(9, client, acknowledgeParams, listener, false), 30000L, new Ht(client, 21, listener), client.e()) != null) {
                            return;
                        }
                        billingResult = client.g();
                        reason = 25;
                    }
                    // Every path that did not schedule the task ends here: the reason is logged
                    // through client.j and the listener is called directly, so it receives a
                    // result in every case.
                    client.j(u1.p_2.a(reason, 3, billingResult));
                    listener.a(billingResult);
                }
            }
        }
    }

    /**
     * Creates the billing client with the purchase-update listener and starts its connection.
     * Setup completion always triggers showProductPrice, whatever result it carries; a disconnect
     * is ignored, with no reconnect attempt.
     */
    private void intProcess() {
        u1.l_2 listener = purchasesUpdatedListener;
        i4.b clientParams = new i4.b();
        // The field initializer at the bottom of the class sets this listener during construction,
        // so it is already set when onCreate calls this method.
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        u1.b newClient = null;
        if (listener != null) {
            newClient = new u1.b(clientParams, this, listener);
        } else {
            newClient = new u1.b(clientParams, this);
        }
        // Assigned before connecting so the setup callback, which calls showProductPrice, finds
        // the client in place.
        billingClient = newClient;
        newClient.d(new u1.c_2() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(u1.f_2 billingResult) {
                showProductPrice();
            }
        });
    }

    /**
     * Sets the premium flag only when the result's code a is 0; any other code leaves the stored
     * flag as it was.
     */
    private void handlePurchaseResult(u1.f_2 billingResult) {
        if (billingResult.a == 0) {
            ConnectionChecker.setPremium(PremiumActivity.this, true);
        }
    }

    /**
     * A null purchase list or a non-zero result code skips everything; otherwise each purchase
     * goes through handlePurchase in list order, and each one builds a new dialog.
     */
    private void onPurchasesUpdated(u1.f_2 billingResult, List<Purchase> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    /**
     * Replays purchases from the onResume query. Only purchases not in state 4 whose
     * "acknowledged" field is explicitly false reach handlePurchase, so subscriptions already
     * acknowledged show no dialog when the screen resumes.
     */
    private void restorePendingPurchases(u1.f_2 billingResult, List<Purchase> purchases) {
        if (billingResult.a == 0) {
            for (Purchase purchase : purchases) {
                JSONObject jsonObject = purchase.c;
                if (jsonObject.optInt("purchaseState", 1) != 4) {
                    if (!jsonObject.optBoolean("acknowledged", true)) {
                        handlePurchase(purchase);
                    }
                }
            }
        }
    }

    /**
     * Reads the text entries of the first product's first offer. Example: if entry 0 is "Free" and
     * entry 1 is X, the trial line becomes "3 Days at FREE trial, then X/Month" and the footer
     * shows X. Otherwise the footer shows entry 0 and the trial line is hidden.
     */
    private void setPriceText(List<u1.j_2> productDetailsList) {
        try {
            // Any missing list or index throws here. The catch below prints it and leaves the
            // texts as they were; with "Free" and no second entry, trial_text is already visible
            // when get(1) throws.
            if ("Free".equals(((u1.h_2) ((u1.i_2) productDetailsList.get(0).h.get(0)).b.a.get(0)).a)) {
                ((TextView) findViewById(R.id.trial_text)).setVisibility(View.VISIBLE);
                premiumBinding.footerText.setText(((u1.h_2) ((u1.i_2) productDetailsList.get(0).h.get(0)).b.a.get(1)).a);
                ((TextView) findViewById(R.id.trial_text)).setText("3 Days at FREE trial, then " + ((u1.h_2) ((u1.i_2) productDetailsList.get(0).h.get(0)).b.a.get(1)).a + "/Month");
            } else {
                ((TextView) findViewById(R.id.trial_text)).setVisibility(View.GONE);
                premiumBinding.footerText.setText(((u1.h_2) ((u1.i_2) productDetailsList.get(0).h.get(0)).b.a.get(0)).a);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProductPriceResult(u1.f_2 billingResult, List<u1.j_2> productDetailsList) {
        if (billingResult.a == 0) {
            // Views may only be changed on the main thread, so the price update is posted through
            // UiRunnable mode 1 rather than applied here.
            runOnUiThread(new UiRunnable(this, 1, productDetailsList));
        } else {
            ((TextView) findViewById(R.id.trial_text)).setVisibility(View.GONE);
        }
    }

    /**
     * The result code is not checked. Every product whose c field equals the fixed id starts its
     * own purchase flow, so the same product listed twice would launch twice.
     */
    private void launchMatchingProduct(u1.f_2 billingResult, List<u1.j_2> productDetailsList) {
        for (u1.j_2 productDetails : productDetailsList) {
            if (productDetails.c.equals("elverix_downloader_monthly")) {
                launchPurchaseFlow(productDetails);
            }
        }
    }

    /**
     * Builds purchase parameters for one product and checks them as the billing builders do. It
     * then either reports a failure through client.j and client.f, or asks the billing service for
     * a buy intent and starts ProxyBillingActivity with it. Nothing happens when productDetails.h
     * is null.
     */
    public void launchPurchaseFlow(u1.j_2 productDetails) {
        ArrayList<u1.d_2> productDetailsParamsList = new ArrayList<>();
        if (productDetails.h != null) {
            K1_2 productDetailsParamsBuilder = new K1_2();
            productDetailsParamsBuilder.h = productDetails;
            // A default offer token may be stored first, but the token of h's first entry
            // overwrites w below, so the first listed offer is always the one bought; an empty
            // token throws IllegalArgumentException.
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                String defaultOfferToken = productDetails.a().a;
                if (defaultOfferToken != null) {
                    productDetailsParamsBuilder.w = defaultOfferToken;
                }
            }
            String offerToken = ((u1.i_2) productDetails.h.get(0)).a;
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productDetailsParamsBuilder.w = offerToken;
            u1.j_2 builderDetails = (u1.j_2) productDetailsParamsBuilder.h;
            if (builderDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (builderDetails.h != null && offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            productDetailsParamsList.add(new u1.d_2(productDetailsParamsBuilder));
            // With the single product built above, both checks pass: the type loop skips index 0,
            // and the package loop compares the first product with itself.
            ArrayList<u1.d_2> paramsList = new ArrayList<>(productDetailsParamsList);
            boolean hasProducts = !paramsList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            u1.d_2 firstParams = paramsList.get(0);
            for (int i = 0; i < paramsList.size(); i++) {
                u1.d_2 params = paramsList.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    u1.j_2 details = params.a;
                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String packageName = firstParams.a.b.optString("packageName");
            for (u1.d_2 params : paramsList) {
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            F0_2 playBillingLibraryInfo = new F0_2();
            // Flag a becomes true when the product JSON has a non-empty packageName. Because of
            // that, the extra-params check further down then needs client.k.
            playBillingLibraryInfo.a = hasProducts && !paramsList.get(0).a.b.optString("packageName").isEmpty();
            playBillingLibraryInfo.c = null;
            playBillingLibraryInfo.d = null;
            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // The update parameters stay empty, with d at 0, and e is an empty list. Later checks
            // and bundle entries rely on these defaults.
            u1.e_2 updateParams = new u1.e_2(0);
            updateParams.b = null;
            updateParams.d = 0;
            updateParams.c = null;
            playBillingLibraryInfo.f = updateParams;
            playBillingLibraryInfo.e = new ArrayList<>();
            playBillingLibraryInfo.b_2 = false;
            playBillingLibraryInfo.g = e_2.t(paramsList);
            u1.b client = (u1.b) billingClient;
            // Without client.d and its c field the request is not attempted; the code jumps to the
            // final line, which logs reason 12 but, unlike the other failures, does not call
            // client.f.
            if (client.d != null && client.d.c != null) {
                u1.f_2 billingResult = null;
                int reason = 5;
                if (!client.c()) {
                    billingResult = u1.r_2.j;
                    reason = 2;
                } else {
                    // skuDetailsList copies e, which was set to an empty list above, so the
                    // multi-item check is skipped and the bundle is built on the product-params
                    // branch.
                    ArrayList skuDetailsList = new ArrayList();
                    skuDetailsList.addAll((ArrayList) playBillingLibraryInfo.e);
                    e_2 productParamsList = (e_2) playBillingLibraryInfo.g;
                    Iterator iterator = skuDetailsList.iterator();
                    d9.h_2.j(iterator.hasNext() ? iterator.next() : null);
                    c_2 productIterator = (c_2) productParamsList.iterator();
                    u1.d_2 firstProductParams = (u1.d_2) (productIterator.hasNext() ? productIterator.next() : null);
                    String productId = firstProductParams.a.c;
                    String productType = firstProductParams.a.d;
                    // A "subs" product needs client.i, otherwise the result is reason 9. Other
                    // product types skip this gate.
                    if (!productType.equals("subs") || client.i) {
                        // Given the defaults set above, only flag a can make the first half false.
                        // So a product JSON with a packageName requires client.k, otherwise reason
                        // 18.
                        boolean extraParamsSupported = ((String) playBillingLibraryInfo.c == null && ((String) playBillingLibraryInfo.d == null && ((u1.e_2) playBillingLibraryInfo.f).c == null && ((u1.e_2) playBillingLibraryInfo.f).d == 0 && !playBillingLibraryInfo.a && !playBillingLibraryInfo.b_2)) || client.k;
                        if (!extraParamsSupported) {
                            p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            billingResult = u1.r_2.f;
                            reason = 18;
                        } else if (skuDetailsList.size() > 1 && !client.o) {
                            p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingResult = u1.r_2.m;
                            reason = 19;
                        } else if (!productParamsList.isEmpty() && !client.p) {
                            p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            billingResult = u1.r_2.o;
                            reason = 20;
                        } else {
                            Future future = null;
                            // client.k selects the request that carries a full extras bundle, with
                            // reason 78 held for a failed answer; the other branch sends only id
                            // and type, with reason 80.
                            if (client.k) {
                                boolean pendingPurchasesEnabled = client.l;
                                client.t.getClass();
                                client.t.getClass();
                                boolean alternativeBillingEnabled = client.u;
                                Bundle bundle = new Bundle();
                                // The library version is always sent. Every other key below is
                                // added only when its value is set, so with the defaults above
                                // most are omitted.
                                bundle.putString("playBillingLibraryVersion", client.b);
                                int prorationMode = ((u1.e_2) playBillingLibraryInfo.f).d;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty((String) playBillingLibraryInfo.c)) {
                                    bundle.putString("accountId", (String) playBillingLibraryInfo.c);
                                }
                                if (!TextUtils.isEmpty((String) playBillingLibraryInfo.d)) {
                                    bundle.putString("obfuscatedProfileId", (String) playBillingLibraryInfo.d);
                                }
                                if (playBillingLibraryInfo.b_2) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    List<String> skusToReplace = Arrays.asList(new String[]{null});
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
                                }
                                if (!TextUtils.isEmpty(((u1.e_2) playBillingLibraryInfo.f).b)) {
                                    bundle.putString("oldSkuPurchaseToken", ((u1.e_2) playBillingLibraryInfo.f).b);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(((u1.e_2) playBillingLibraryInfo.f).c)) {
                                    bundle.putString("originalExternalTransactionId", ((u1.e_2) playBillingLibraryInfo.f).c);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                if (pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                boolean hasPackageName = true;
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    for (Object skuDetails : skuDetailsList) {
                                        d9.h_2.j(skuDetails);
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        int size = skuDetailsList.size();
                                        if (1 < size) {
                                            d9.h_2.j(skuDetailsList.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Capacities are size minus one, and productParamsList holds
                                    // one product, so they start at 0. The loop adds every offer
                                    // token but adds to the additional lists only from index 1 on.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    for (int index = 0; index < productParamsList.size(); index++) {
                                        u1.d_2 productParams = (u1.d_2) productParamsList.get(index);
                                        u1.j_2 details = productParams.a;
                                        if (!details.f.isEmpty()) {
                                            skuDetailsTokens.add(details.f);
                                        }
                                        offerTokens.add(productParams.b);
                                        if (!TextUtils.isEmpty(details.g)) {
                                            serializedDocIds.add(details.g);
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((u1.d_2) productParamsList.get(index)).a.c);
                                            additionalSkuTypes.add(((u1.d_2) productParamsList.get(index)).a.d);
                                        }
                                    }
                                    // This key is always present on the product-params branch,
                                    // which makes the client.m check below apply to every launch
                                    // taking that branch.
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // Without client.m the launch stops with reason 21, reported
                                // through both client.j and client.f.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")) {
                                    if (!client.m) {
                                        u1.f_2 unsupportedResult = u1.r_2.n;
                                        client.j(u1.p_2.a(21, 2, unsupportedResult));
                                        client.f(unsupportedResult);
                                        return;
                                    }
                                }
                                // A missing packageName leaves skuPackageName out and clears
                                // hasPackageName, which rules out API version 15 below.
                                if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                } else {
                                    hasPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // This screen's own launch intent is read; a PROXY_PACKAGE extra
                                // is forwarded with that package's version name, or "package not
                                // found" when it is not installed.
                                Intent intent = getIntent();
                                if (intent == null) {
                                    p_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException unused) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The highest supported version wins: 17, then 15, then 9, else 6.
                                // With the one product here, passing the earlier ProductDetails
                                // check means client.p is true, so 17 is chosen.
                                int apiVersion = 6;
                                if (client.p && !productParamsList.isEmpty()) {
                                    apiVersion = 17;
                                } else if (client.n && hasPackageName) {
                                    apiVersion = 15;
                                } else if (client.l) {
                                    apiVersion = 9;
                                }
                                // The request runs with 5000 and client.c; reason 78 stays in
                                // place in case the service answers with an error.
                                future = client.i(new u1.n_2(client, apiVersion, productId, productType, playBillingLibraryInfo, bundle), 5000L, null, client.c);
                                reason = 78;
                            } else {
                                future = client.i(new v0_2(8, client, productId, productType, false), 5000L, null, client.c);
                                reason = 80;
                            }
                            try {
                                // A null future means the request could not be scheduled; reason
                                // 25 is reported and the flow stops.
                                if (future == null) {
                                    u1.f_2 serviceResult = u1.r_2.j;
                                    client.j(u1.p_2.a(25, 2, serviceResult));
                                    client.f(serviceResult);
                                    return;
                                }
                                // Waits at most 5000 ms. A timeout or cancellation maps to reason
                                // 4 and any other exception to reason 5, and both fall through to
                                // the shared failure report.
                                Bundle responseBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = p_2.a("BillingClient", responseBundle);
                                String debugMessage = p_2.c("BillingClient", responseBundle);
                                // A non-zero code becomes the error result with its debug message.
                                // Reason 23 replaces 78 or 80 only when a response bundle was
                                // returned.
                                if (responseCode != 0) {
                                    p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    u1.f_2 errorResult = u1.r_2.a(responseCode, debugMessage);
                                    if (responseBundle != null) {
                                        reason = 23;
                                    }
                                    client.j(u1.p_2.a(reason, 2, errorResult));
                                    client.f(errorResult);
                                    return;
                                }
                                // On success the service's pending intent travels to
                                // ProxyBillingActivity, which shows the purchase screen; this
                                // method has nothing more to report.
                                Intent buyIntent = new Intent(this, ProxyBillingActivity.class);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) responseBundle.getParcelable("BUY_INTENT"));
                                startActivity(buyIntent);
                                return;
                            } catch (TimeoutException | CancellationException e) {
                                p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                billingResult = u1.r_2.k;
                                reason = 4;
                            } catch (Exception e) {
                                p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                billingResult = u1.r_2.j;
                                reason = 5;
                            }
                        }
                    } else {
                        p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = u1.r_2.l;
                        reason = 9;
                    }
                }
                // Shared exit for the failures that only set a result and reason: log it, then
                // deliver the result through client.f.
                client.j(u1.p_2.a(reason, 2, billingResult));
                client.f(billingResult);
                return;
            }
            client.j(u1.p_2.a(12, 2, u1.r_2.q));
        }
    }

    /**
     * Sets up the screen and the billing client. initData and the click listeners only wire views,
     * while intProcess starts the connection that later fills in the price.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(Color.parseColor("#F2F1F1"));
        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status icons on the light
        // colour set above.
        getWindow().getDecorView().setSystemUiVisibility(8192);
        LayoutInflater layoutInflater = getLayoutInflater();
        premiumBinding = (MaterialActionBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131492917, null, false, null);
        setContentView(premiumBinding.getRoot());
        AppLogger.log("PremiumActivity", "PremiumActivity");
        SpannableString spannableString = new SpannableString(getString(2131820980));
        // Characters 28 to 46 are coloured and bold (the end index 47 is exclusive), and flag 34
        // is SPAN_EXCLUSIVE_INCLUSIVE. A string resource shorter than 47 characters would make
        // setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(getColor(2131034148)), 28, 47, 34);
        spannableString.setSpan(new StyleSpan(1), 28, 47, 34);
        premiumBinding.messageText.setText(spannableString);
        SpannableString spannableString2 = new SpannableString(getString(2131821043));
        // StyleSpan(3) is bold italic, applied with an underline to characters 49 to 67; the text
        // must be at least 68 characters long.
        spannableString2.setSpan(new StyleSpan(3), 49, 68, 34);
        spannableString2.setSpan(new UnderlineSpan(), 49, 68, 34);
        premiumBinding.titleText.setText(spannableString2);
        initData();
        // Must run here, before onResume, which uses billingClient straight away.
        intProcess();
        AppUtils.counter++;
        premiumBinding.iconImage.setOnClickListener(new PremiumClickListener(this, 2));
        premiumBinding.titleText.setOnClickListener(new PremiumClickListener(this, 3));
        premiumBinding.messageText.setOnClickListener(new PremiumClickListener(this, 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        S2.i_2 queryParams = new S2.i_2(4);
        queryParams.b = "subs";
        // Asks for the user's purchases of type "subs" every time the screen resumes, handled by
        // listener mode 2.
        billingClient.b(new f0_2(queryParams, (byte) 0), new PremiumPurchaseListener(this, 2));
    }

    /**
     * Queries details for the fixed subscription id as a one-item product list; the answer goes to
     * listener mode 3. It runs from the billing setup callback.
     */
    public void showProductPrice() {
        p3.e_2 productBuilder = new p3.e_2(25, false);
        productBuilder.w_3 = "elverix_downloader_monthly";
        productBuilder.x = "subs";
        u1.m_2 product = productBuilder.g();
        Object[] products = {product};
        com.bumptech.glide.c_2.b(1, products);
        t4.h_2 productList = t4.d_2.r(1, products);
        com.bumptech.glide.e_2 paramsBuilder = new com.bumptech.glide.e_2(20);
        paramsBuilder.O(productList);
        c1.h_2 queryParams = new c1.h_2(paramsBuilder);
        billingClient.a(queryParams, new PremiumPurchaseListener(this, 3));
    }

    /**
     * Same query as showProductPrice but for the given id, with the answer going to listener mode
     * 0. Nothing is bought here; a purchase can only start from that answer.
     */
    public void showProducts(String productId) {
        ArrayList productList = new ArrayList();
        p3.e_2 productBuilder = new p3.e_2(25, false);
        productBuilder.w_3 = productId;
        productBuilder.x = "subs";
        productList.add(productBuilder.g());
        com.bumptech.glide.e_2 paramsBuilder = new com.bumptech.glide.e_2(20);
        paramsBuilder.O(productList);
        c1.h_2 queryParams = new c1.h_2(paramsBuilder);
        billingClient.a(queryParams, new PremiumPurchaseListener(this, 0));
    }

    private void initData() {
        // Click modes 0 and 1 here, with modes 2 to 4 set in onCreate, let one listener class
        // serve all five views.
        premiumBinding.footerText.setOnClickListener(new PremiumClickListener(this, 0));
        premiumBinding.positiveButton.setOnClickListener(new PremiumClickListener(this, 1));
    }

    private void resetProductId(View view) {
        product_id = "elverix_downloader_monthly";
    }

    /**
     * Each tap starts a fresh details query instead of reusing the details fetched for the price.
     */
    private void subscribeClick(View view) {
        showProducts(product_id);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Opens the store's subscription page with ACTION_VIEW. With no app able to handle it,
     * startActivity throws ActivityNotFoundException.
     */
    private void openSubscriptions(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
        startActivity(intent);
    }

    private void openWebView(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity reads the page address and its title from the "URL" and "Title" extras.
        intent.putExtra("URL", "https://policy.example/home");
        intent.putExtra("Title", getResources().getString(2131820981));
        startActivity(intent);
    }

    /**
     * Finishes directly, so the back key and onBackClick close the screen in the same way.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Dismissing while the activity is still alive keeps the dialog window from outliving it.
        Dialog dialog = adsDialog;
        if (dialog != null && dialog.isShowing()) {
            adsDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Dialog dialog = adsDialog;
        // The dialog is also closed whenever the screen leaves the foreground, including while its
        // animation is still playing.
        if (dialog != null && dialog.isShowing()) {
            adsDialog.dismiss();
        }
    }

    /**
     * Created with the activity, so it exists before intProcess hands it to the new billing
     * client.
     */
    u1.l_2 purchasesUpdatedListener = new PremiumPurchaseListener(this, 4);
    /**
     * Null until intProcess runs in onCreate; every query, acknowledgement and launch uses this
     * single client.
     */
    u1.a_2 billingClient;
}
