/*
 * Button listener for WhatsappImgViewActivity's delete dialog. Index 0 reports the delete as
 * confirmed and any other index reports it as cancelled. The dialog and the button value that the
 * framework passes in are forwarded unchanged to the host's static dispatch method.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.DialogInterface;

public final class WhatsappImgViewDialogListener implements DialogInterface.OnClickListener {
    public final int _clickIndex;
    public final WhatsappImgViewActivity host;

    public WhatsappImgViewDialogListener(WhatsappImgViewActivity host, int clickIndex) {
        this._clickIndex = clickIndex;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this._clickIndex) {
            case 0:
                WhatsappImgViewActivity.dispatchDeleteConfirmed(this.host, dialogInterface, i);
                return;
            default:
                WhatsappImgViewActivity.dispatchDeleteCancelled(this.host, dialogInterface, i);
                return;
        }
    }

}
