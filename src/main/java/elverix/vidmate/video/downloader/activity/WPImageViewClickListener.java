package elverix.vidmate.video.downloader.activity;

import android.view.View;

/**
 * Index-based dispatcher for WPImageViewActivity. Indices 0 through 4 map to the first through
 * fifth handlers.
 */
public final class WPImageViewClickListener implements View.OnClickListener {
    public final int _clickIndex;
    public final WPImageViewActivity host;

    public WPImageViewClickListener(WPImageViewActivity host, int clickIndex) {
        _clickIndex = clickIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this._clickIndex) {
            case 0:
                WPImageViewActivity.dispatchFirstClick(this.host, view);
                return;
            case 1:
                WPImageViewActivity.dispatchSecondClick(this.host, view);
                return;
            case 2:
                WPImageViewActivity.dispatchThirdClick(this.host, view);
                return;
            case 3:
                WPImageViewActivity.dispatchFourthClick(this.host, view);
                return;
            case 4:
                WPImageViewActivity.dispatchFifthClick(this.host, view);
                return;
            // Index 5 and any unrecognised value reach dispatchLastClick, so a wrong index is
            // never ignored. It runs the last action instead.
            default:
                WPImageViewActivity.dispatchLastClick(this.host, view);
                return;
        }
    }

}
