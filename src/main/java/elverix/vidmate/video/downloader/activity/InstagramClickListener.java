/*
 * Routes clicks on InstagramActivity's buttons to its methods, chosen by the index given at
 * construction: 0 handles back, 1 opens Instagram, 2 selects the video tab and any other value
 * selects the photo tab. Each method receives the clicked view.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class InstagramClickListener implements View.OnClickListener {
    public final int action;
    public final InstagramActivity activity;

    public InstagramClickListener(InstagramActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.backPressedClick(view);
                break;
            case 1:
                activity.openInstagram(view);
                break;
            case 2:
                activity.selectVideoTab(view);
                break;
            default:
                activity.selectPhotoTab(view);
                break;
        }
    }
}
