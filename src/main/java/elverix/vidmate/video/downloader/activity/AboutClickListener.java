/*
 * Routes a view click to one of three static AboutActivity handlers, picked by the index fixed at
 * construction, so one listener class can serve several buttons.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    public final int index;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 reaches the website handler and 1 the close handler; every other value,
        // negatives included, falls through to the send-mail handler.
        switch (index) {
            case 0:
                AboutActivity.onWebsiteClicked(activity, view);
                break;
            case 1:
                AboutActivity.onCloseClicked(activity, view);
                break;
            default:
                AboutActivity.onSendMailClicked(activity, view);
                break;
        }
    }
}
