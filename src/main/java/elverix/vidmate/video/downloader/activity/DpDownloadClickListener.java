/*
 * Sends clicks on the download screen's buttons to the matching DpDownloadActivity method, picked
 * by the index given at construction: 0 pastes, 1 searches and every other value goes back.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class DpDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final DpDownloadActivity activity;

    public DpDownloadClickListener(DpDownloadActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onPasteClicked(view);
                break;
            case 1:
                activity.onSearchClicked(view);
                break;
            // Any index besides 0 and 1, such as 2 or -1, reaches onBackClicked.
            default:
                activity.onBackClicked(view);
                break;
        }
    }
}
