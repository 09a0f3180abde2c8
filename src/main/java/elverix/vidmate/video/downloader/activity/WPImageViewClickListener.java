package elverix.vidmate.video.downloader.activity;

import android.view.View;

import elverix.vidmate.video.downloader.util.AppUtils;

/**
 * Index-based dispatcher for WPImageViewActivity: 0 delete, 1 back, 2 share, 3 play/pause, 4 save,
 * anything else WhatsApp (the order initView wires them in).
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
                this.host.showDeleteDialog(view);
                return;
            case 1:
                AppUtils.counter++;
                this.host.handleBack(view);
                return;
            case 2:
                this.host.handleShare(view);
                return;
            case 3:
                this.host.handleVideoController(view);
                return;
            case 4:
                this.host.handleSave(view);
                return;
            // Index 5 and any unrecognised value reach handleWhatsApp, so a wrong index is
            // never ignored. It runs the last action instead.
            default:
                this.host.handleWhatsApp(view);
                return;
        }
    }

}
