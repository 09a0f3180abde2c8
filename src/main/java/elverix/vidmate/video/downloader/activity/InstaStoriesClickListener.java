/*
 * Forwards clicks on InstaStoriesActivity's controls to its methods by a fixed index: 0 starts the
 * login, 1 goes back and any other value calls toggleInsta. Each method receives the clicked view.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class InstaStoriesClickListener implements View.OnClickListener {
    public final int action;
    public final InstaStoriesActivity activity;

    public InstaStoriesClickListener(InstaStoriesActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.startLogin(view);
                break;
            case 1:
                activity.goBack(view);
                break;
            default:
                activity.toggleInsta(view);
                break;
        }
    }
}
