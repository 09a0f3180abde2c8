/*
 * Click listener that closes the dialog it was built with, typically wired to a close button
 * inside that dialog.
 */
package app.twitter;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * The argument order is dialog then type, which differs from the sibling listeners that take
     * the host first.
     */
    public DialogDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 2 and any unlisted code dismiss only a non-null dialog that is still
        // showing, so a second click does nothing. Type 1 skips both checks, so it needs a
        // non-null dialog and calls dismiss even when the dialog is already gone.
        switch (this.type) {
            case 0:
                Dialog dialog2 = this.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                Dialog dialog3 = this.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            default:
                Dialog dialog4 = this.dialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
