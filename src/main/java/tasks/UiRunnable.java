package tasks;

import java.util.List;

import elverix.vidmate.video.downloader.activity.PremiumActivity;

/**
 * Shows the subscription's price on the premium screen, on the main thread. Kind 1 is the only
 * kind built.
 */
public final class UiRunnable implements Runnable {
    public final PremiumActivity activity;
    public final int kind;
    public final List<?> productDetails;

    public UiRunnable(PremiumActivity activity, int kind, List<?> productDetails) {
        this.activity = activity;
        this.kind = kind;
        this.productDetails = productDetails;
    }

    @Override
    public void run() {
        PremiumActivity.invokeSetPriceText(this.activity, this.productDetails);
    }
}
