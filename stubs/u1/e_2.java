// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package u1;

public class e_2 {
    public String b;
    public String c;
    public int d;

    public e_2(int kind) {
    }
}
