// Stand-in for Play Billing's getBuyIntent call for a BillingFlowParams purchase.
package u1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Bundle> {
    private final b client;
    private final String productId;
    private final String productType;

    /**
     * The API version, params and extras are ignored, and call() asks this stub client rather than
     * Play's billing service.
     */
    public n_2(b client, int apiVersion, String productId, String productType, I2.F0_2 params, Bundle extras) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId, productType);
    }
}
