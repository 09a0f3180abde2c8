// Stand-in for Play Billing's BillingClient (a = queryProductDetailsAsync, b = queryPurchasesAsync).
package u1;

public abstract class a_2 {
    public abstract void a(c1.h_2 params, k listener);

    public abstract void b(I2.f0_2 params, k listener);
}
