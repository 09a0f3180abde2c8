/*
 * Routes clicks on the low-quality screen to static DpLowQualityActivity handlers, picked by the
 * index fixed at construction: 0 goes back, 1 retries the image and any other value saves and
 * opens it. Each handler receives the activity and the clicked view.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class DpLowQualityClickListener implements View.OnClickListener {
    public final int action;
    public final DpLowQualityActivity activity;

    public DpLowQualityClickListener(DpLowQualityActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DpLowQualityActivity.onBackClick(activity, view);
                break;
            case 1:
                DpLowQualityActivity.onRetryImageClick(activity, view);
                break;
            default:
                DpLowQualityActivity.onSaveAndOpenClick(activity, view);
                break;
        }
    }
}
