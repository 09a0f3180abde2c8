/*
 * One dialog click listener shared by two PhotoShowActivity buttons: kind 0 routes the click to
 * deleteCurrent and any other kind to dismissDialog, passing the dialog and button index through
 * unchanged.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.DialogInterface;

public final class PhotoShowClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final PhotoShowActivity activity;

    public PhotoShowClickListener2(PhotoShowActivity activity, int kind) {
        this.kind=kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind){
            case 0:
                activity.deleteCurrent(dialogInterface, i);
                break;
            default:
                activity.dismissDialog(dialogInterface, i);
                break;
        }
    }
}
