/*
 * One view click listener reused for two PictureViewActivity buttons: action 0 dispatches to the
 * close handler, and any other value, including negatives, goes to the share handler with the
 * clicked view.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class PictureViewClickListener implements View.OnClickListener {
    public final int action;
    public final PictureViewActivity activity;

    public PictureViewClickListener(PictureViewActivity activity, int action) {
        this.action=action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                PictureViewActivity.dispatchCloseClick(activity, view);
                break;
            default:
                PictureViewActivity.dispatchShareClick(activity, view);
                break;
        }
    }
}
