package elverix.vidmate.video.downloader.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared billing callback. kind only changes c: 0 goes to invokeLaunchMatchingProduct and any other value
 * to invokeProductPriceResult. a, b and d always forward to the same handler whatever kind is.
 */
public final class PremiumPurchaseListener implements u1.k, u1.l_2 {
    public final int kind;
    public final PremiumActivity activity;

    public PremiumPurchaseListener(PremiumActivity activity, int kind) {
        this.kind=kind;
        this.activity = activity;
    }

    public final void a(u1.f_2 billingResult) {
        PremiumActivity.invokeHandlePurchaseResult(activity, billingResult);
    }

    public final void c(u1.f_2 billingResult, ArrayList productDetailsList) {
        switch (kind){
            case 0:
                PremiumActivity.invokeLaunchMatchingProduct(activity, billingResult, productDetailsList);
                break;
            default:
                PremiumActivity.invokeProductPriceResult(activity, billingResult, productDetailsList);
                break;
        }
    }

    @Override
    public final void b(u1.f_2 billingResult, List list) {
        PremiumActivity.invokeRestorePendingPurchases(activity, billingResult, list);
    }

    @Override
    public final void d(u1.f_2 billingResult, List list) {
        PremiumActivity.invokeOnPurchasesUpdated(activity, billingResult, list);
    }
}
