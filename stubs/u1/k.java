// Stand-in for Play Billing's PurchasesResponseListener (b); its implementers also take the acknowledge (a) and product details (c) answers.
package u1;

import java.util.ArrayList;
import java.util.List;

public interface k {
    void b(f_2 billingResult, List purchases);

    default void a(f_2 billingResult) {
    }

    default void c(f_2 billingResult, ArrayList productDetailsList) {
    }
}
