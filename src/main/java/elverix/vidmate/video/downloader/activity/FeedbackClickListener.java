/*
 * Sends clicks on the feedback screen to FeedbackActivity's static handlers: index 0 goes back and
 * any other index submits the feedback. Each call receives the activity and the clicked view.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FeedbackActivity.onBackClick(activity, view);
                break;
            default:
                FeedbackActivity.onSubmitClick(activity, view);
                break;
        }
    }
}
