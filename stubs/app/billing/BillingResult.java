// Stand-in for Play Billing's BillingResult as ApiCallbacks names it; every result the billing stand-in gives is one.
package app.billing;

public class BillingResult extends u1.f_2 {
    public final int responseCode;

    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.responseCode = responseCode;
    }
}
