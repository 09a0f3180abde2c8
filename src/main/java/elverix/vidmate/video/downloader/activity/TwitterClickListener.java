/*
 * Maps an index fixed at construction to one TwitterActivity action: 0 closes, 1 opens the
 * external app, 2 shows page 0 and 3 shows page 1. The default branch takes 3 and every other
 * value, so an unknown index selects page 1.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class TwitterClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so each listener instance serves a single action.
     */
    public final int _clickIndex;
    public final TwitterActivity host;

    public TwitterClickListener(TwitterActivity host, int clickIndex) {
        _clickIndex = clickIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this._clickIndex) {
            case 0:
                TwitterActivity.dispatchCloseClick(this.host, view);
                return;
            case 1:
                TwitterActivity.dispatchOpenTwitterClick(this.host, view);
                return;
            case 2:
                TwitterActivity.dispatchTweetsTabClick(this.host, view);
                return;
            default:
                TwitterActivity.dispatchMediaTabClick(this.host, view);
                return;
        }
    }

}
