// Stand-in for Play Billing's BillingResults constants.
package u1;

import app.billing.BillingResult;

public class r_2 {
    public static final f_2 b = a(-2, "Client does not support acknowledging pending purchases.");
    public static final f_2 f = a(-2, "Client does not support extra params.");
    public static final f_2 g = a(5, "Invalid purchase token.");
    public static final f_2 j = a(-1, "Service connection is disconnected.");
    public static final f_2 k = a(-3, "Timeout communicating with service.");
    public static final f_2 l = a(-2, "Client does not support subscriptions.");
    public static final f_2 m = a(-2, "Client does not support multi-item purchases.");
    public static final f_2 n = a(-2, "Client does not support offer_id_token.");
    public static final f_2 o = a(-2, "Client does not support ProductDetails.");
    public static final f_2 q = a(5, "Missing PurchasesUpdatedListener.");

    /**
     * Builds the app's own BillingResult subclass instead of Play Billing's BillingResult.
     */
    public static f_2 a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
