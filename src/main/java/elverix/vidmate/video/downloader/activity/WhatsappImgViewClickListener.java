/*
 * Sends clicks to WhatsappImgViewActivity by an index fixed at construction: 0 deletes, 1 shares,
 * and 2 or any other value closes. Each call passes the clicked view unchanged to the matching
 * static dispatch method.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class WhatsappImgViewClickListener implements View.OnClickListener {
    public final int _clickIndex;
    public final WhatsappImgViewActivity host;

    public WhatsappImgViewClickListener(WhatsappImgViewActivity host, int clickIndex) {
        _clickIndex = clickIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this._clickIndex) {
            case 0:
                WhatsappImgViewActivity.dispatchDeleteClick(this.host, view);
                return;
            case 1:
                WhatsappImgViewActivity.dispatchShareClick(this.host, view);
                return;
            default:
                WhatsappImgViewActivity.dispatchCloseClick(this.host, view);
                return;
        }
    }
}
