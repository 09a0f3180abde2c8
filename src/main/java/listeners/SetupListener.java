package listeners;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import app.clicks.ApiCallbacks;

import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * Once the billing client is connected at app start, asks for the user's subscriptions; the
 * answer sets the premium flag (ApiCallbacks.onQueryPurchasesResponse). Kind 12 is the only kind
 * built.
 */
public final class SetupListener implements BillingClientStateListener {
    public final int kind;
    public final MyApplication app;

    public SetupListener(int kind, MyApplication app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build();
            this.app.adLoader.queryPurchasesAsync(params, new ApiCallbacks(10));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
