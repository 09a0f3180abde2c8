// Stand-in for Play Billing's AcknowledgePurchaseParams (kind 3, b = purchase token) and QueryPurchasesParams.Builder (kind 4, b = product type).
package S2;

public class i_2 {
    public String b;

    public i_2(int kind) {
    }
}
