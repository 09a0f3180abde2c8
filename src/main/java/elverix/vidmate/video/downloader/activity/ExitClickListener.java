package elverix.vidmate.video.downloader.activity;

import android.view.View;

/**
 * Star and exit buttons of the exit screen. Indexes 0 to 2 give feedback for one to three stars,
 * and 3 and 4 rate the app. Index 5 runs exitAppCounted; anything else runs exitAllScreens.
 */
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
                ExitActivity.feedbackFromStarOne(activity, view);
                break;
            case 1:
                ExitActivity.feedbackFromStarTwo(activity, view);
                break;
            case 2:
                ExitActivity.feedbackFromStarThree(activity, view);
                break;
            case 3:
                ExitActivity.rateAppFiveStars(activity, view);
                break;
            case 4:
                ExitActivity.rateAppAllStars(activity, view);
                break;
            case 5:
                ExitActivity.exitAppCounted(activity, view);
                break;
            default:
                ExitActivity.exitAllScreens(activity, view);
                break;
        }
    }
}
