// Stand-in for Play Billing's PurchasesResponseListener as ApiCallbacks names it.
package app.billing;

import java.util.List;

public interface PurchasesResponseListener extends u1.k {
    void onQueryPurchasesResponse(BillingResult billingResult, List purchases);

    @Override
    default void b(u1.f_2 billingResult, List purchases) {
        onQueryPurchasesResponse((BillingResult) billingResult, purchases);
    }
}
