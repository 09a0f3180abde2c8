/*
 * Routes clicks to WhatsappActivity through its static dispatch methods, chosen by an index set at
 * construction: 0 goes back, 1 opens the app, 2 selects the status tab and 3 the saved tab. The
 * default branch covers 3 and every other value, so any unknown index selects the saved tab.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class WhatsappClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one listener stands for one action.
     */
    public final int _clickIndex;
    public final WhatsappActivity host;

    public WhatsappClickListener(WhatsappActivity host, int clickIndex) {
        _clickIndex = clickIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this._clickIndex) {
            case 0:
                WhatsappActivity.dispatchBackButtonClick(this.host, view);
                return;
            case 1:
                WhatsappActivity.dispatchOpenWhatsappClick(this.host, view);
                return;
            case 2:
                WhatsappActivity.dispatchStatusTabClick(this.host, view);
                return;
            default:
                WhatsappActivity.dispatchSavedTabClick(this.host, view);
                return;
        }
    }

}
