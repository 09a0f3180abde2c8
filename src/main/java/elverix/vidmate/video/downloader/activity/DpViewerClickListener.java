/*
 * Passes clicks on DpViewerActivity's two buttons to the activity, with the clicked view. Index 0
 * goes to handleBackClick and any other index goes to handleDownloadClick.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class DpViewerClickListener implements View.OnClickListener {
    public final int action;
    public final DpViewerActivity activity;

    public DpViewerClickListener(DpViewerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.handleBackClick(view);
                break;
            default:
                activity.handleDownloadClick(view);
                break;
        }
    }
}
