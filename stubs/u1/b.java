// Stand-in for Play Billing's BillingClientImpl: connects at once, sells one monthly subscription, and the account owns no purchase unless a test hands it one.
package u1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b extends a_2 {
    /** The store's catalog: the subscriptions it sells and their monthly price. */
    private static final Map<String, String> SUBSCRIPTIONS = Collections.singletonMap("elverix_downloader_monthly", "$2.99");
    /** The purchases the account owns, by product type. Only a test's call adds one. */
    private static final Map<String, Purchase> OWNED = new HashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final ListenerHolder d;
    public final Context e;
    public final boolean i = true;
    public final boolean k = true;
    public final boolean l = true;
    public final boolean m = true;
    public final boolean n = true;
    public final boolean o = true;
    public final boolean p = true;
    public final boolean u = false;
    public final Object t;
    private boolean ready;

    public b(i4.b params, Context context, l_2 purchasesUpdatedListener) {
        this.t = params;
        this.e = context;
        this.d = new ListenerHolder(purchasesUpdatedListener);
    }

    public b(i4.b params, Context context) {
        this(params, context, null);
    }

    /**
     * For tests only: gives the account a purchase of the given product type (null takes it
     * away). Owned purchases are returned by queryPurchasesAsync, and a purchase flow for the
     * product completes with it; without one, every flow ends cancelled.
     */
    public static void setTestPurchase(String productType, Purchase purchase) {
        synchronized (OWNED) {
            if (purchase == null) {
                OWNED.remove(productType);
            } else {
                OWNED.put(productType, purchase);
            }
        }
    }

    /** isReady */
    public boolean c() {
        return ready;
    }

    /** startConnection */
    public void d(c_2 listener) {
        c.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(r_2.a(0, ""));
        });
    }

    /** The result of a call that could not be sent. */
    public f_2 g() {
        return r_2.j;
    }

    public Handler e() {
        return c;
    }

    /** Records a billing log event. */
    public void j(Object logEvent) {
        Log.d("BillingClient", String.valueOf(logEvent));
    }

    /** Hands a flow's result to the purchases-updated listener. */
    public void f(f_2 billingResult) {
        if (d.c != null) {
            d.c.d(billingResult, null);
        }
    }

    /** Runs the call off the main thread; if it is not done within the timeout, onTimeout runs. */
    public Future<?> i(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future = EXECUTOR.submit(call);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    @Override
    public void a(c1.h_2 params, k listener) {
        ArrayList<j_2> details = new ArrayList<>();
        for (m_2 product : params.productList) {
            String price = SUBSCRIPTIONS.get(product.productId);
            if ("subs".equals(product.productType) && price != null) {
                details.add(productDetails(product.productId, price));
            }
        }
        c.post(() -> listener.c(r_2.a(0, ""), details));
    }

    @Override
    public void b(I2.f0_2 params, k listener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (OWNED) {
            Purchase purchase = OWNED.get(params.productType);
            if (purchase != null) {
                purchases.add(purchase);
            }
        }
        c.post(() -> listener.b(r_2.a(0, ""), purchases));
    }

    /**
     * The buy-intent answer of the store's purchase screen. Without an owned purchase of the
     * product the user is taken to have cancelled; with one, it is delivered to the
     * purchases-updated listener as bought.
     */
    public Bundle buyIntent(String productId, String productType) {
        Bundle bundle = new Bundle();
        Purchase purchase;
        synchronized (OWNED) {
            purchase = OWNED.get(productType);
        }
        if (purchase == null || !productId.equals(purchase.c.optString("productId"))) {
            bundle.putInt("RESPONSE_CODE", 1);
            bundle.putString("DEBUG_MESSAGE", "User canceled the purchase.");
            return bundle;
        }
        bundle.putInt("RESPONSE_CODE", 0);
        List<Purchase> bought = Collections.singletonList(purchase);
        c.post(() -> {
            if (d.c != null) {
                d.c.d(r_2.a(0, ""), bought);
            }
        });
        return bundle;
    }

    /** Marks the owned purchase with this token as acknowledged. */
    public f_2 acknowledge(String purchaseToken) {
        synchronized (OWNED) {
            for (Map.Entry<String, Purchase> entry : OWNED.entrySet()) {
                Purchase purchase = entry.getValue();
                if (purchaseToken.equals(purchase.c.optString("purchaseToken"))) {
                    try {
                        entry.setValue(new Purchase(purchase.c.put("acknowledged", true).toString(), purchase.b));
                    } catch (JSONException e) {
                        return r_2.a(6, e.getMessage());
                    }
                    return r_2.a(0, "");
                }
            }
        }
        return r_2.g;
    }

    private j_2 productDetails(String productId, String price) {
        try {
            JSONObject phase = new JSONObject().put("formattedPrice", price).put("billingPeriod", "P1M");
            JSONObject offer = new JSONObject().put("offerIdToken", "offer:" + productId)
                    .put("pricingPhases", new JSONArray().put(phase));
            JSONObject json = new JSONObject().put("productId", productId).put("type", "subs")
                    .put("packageName", e.getPackageName()).put("skuDetailsToken", "details:" + productId)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer));
            return new j_2(json.toString());
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Holds the purchases-updated listener (c). */
    public static final class ListenerHolder {
        public final l_2 c;

        ListenerHolder(l_2 listener) {
            this.c = listener;
        }
    }
}
