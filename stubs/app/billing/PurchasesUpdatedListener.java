// Stand-in for Play Billing's PurchasesUpdatedListener as ApiCallbacks names it.
package app.billing;

import java.util.List;

public interface PurchasesUpdatedListener extends u1.l_2 {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);

    @Override
    default void d(u1.f_2 billingResult, List purchases) {
        onPurchasesUpdated((BillingResult) billingResult, purchases);
    }
}
