/*
 * Dispatches clicks on the exit screen to ExitActivity methods by a fixed index. Indexes 0 to 2
 * send feedback from the first three star choices, 3 and 4 go to the two rating handlers, 5 exits
 * the app, and any other value exits all screens.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final int action;
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.feedbackFromStarOne(view);
                break;
            case 1:
                activity.feedbackFromStarTwo(view);
                break;
            case 2:
                activity.feedbackFromStarThree(view);
                break;
            case 3:
                activity.rateAppFiveStars(view);
                break;
            case 4:
                activity.rateAppAllStars(view);
                break;
            case 5:
                activity.exitAppCounted(view);
                break;
            // Index 6 lands here, and so does any value outside 0 to 5, such as -1 or 12.
            default:
                activity.exitAllScreens(view);
                break;
        }
    }
}
