// Stand-in for Play Billing's PurchasesUpdatedListener.
package u1;

import java.util.List;

public interface l_2 {
    void d(f_2 billingResult, List purchases);
}
