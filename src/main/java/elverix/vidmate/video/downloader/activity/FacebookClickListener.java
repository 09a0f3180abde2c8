/*
 * Routes clicks on FacebookActivity's controls to its static handlers, chosen by the index passed
 * at construction: 0 goes back, 1 opens the Facebook app, 2 selects the first tab and any other
 * index selects the second tab. Each handler receives the activity and the clicked view.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class FacebookClickListener implements View.OnClickListener {
    public final int action;
    public final FacebookActivity activity;

    public FacebookClickListener(FacebookActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FacebookActivity.onBackButtonClick(activity, view);
                break;
            case 1:
                FacebookActivity.openFacebookApp(activity, view);
                break;
            case 2:
                FacebookActivity.selectFirstTab(activity, view);
                break;
            default:
                FacebookActivity.selectSecondTab(activity, view);
                break;
        }
    }
}
