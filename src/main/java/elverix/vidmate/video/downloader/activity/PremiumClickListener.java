package elverix.vidmate.video.downloader.activity;

import android.view.View;

/**
 * Values 0 to 3 go to the first through fourth handlers. Any other value, including negatives and
 * values above 3, goes to invokeOpenWebView.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                PremiumActivity.invokeResetProductId(activity, view);
                break;
            case 1:
                PremiumActivity.invokeSubscribeClick(activity, view);
                break;
            case 2:
                PremiumActivity.invokeBackClick(activity, view);
                break;
            case 3:
                PremiumActivity.invokeOpenSubscriptions(activity, view);
                break;
            default:
                PremiumActivity.invokeOpenWebView(activity, view);
                break;
        }
    }
}

/**
 * Handles all premium activity button click actions.
 */
