// Stand-in for Play Billing's BillingClientStateListener.
package u1;

public interface c_2 {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(f_2 billingResult);
}
