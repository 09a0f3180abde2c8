// Stand-in for the cast that Play Billing's inlined launchBillingFlow makes to SkuDetails, a type this build no longer has: only null passes.
package d9;

public final class h_2 {
    public static void j(Object skuDetails) {
        if (skuDetails != null) {
            throw new ClassCastException("SkuDetails");
        }
    }
}
