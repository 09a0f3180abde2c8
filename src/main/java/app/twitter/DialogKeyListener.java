/*
 * Back-key listener for a dialog shown by one of three download fragments. On the back key it
 * closes the dialog and clears the fragment's dialog-shown flag. Any other key returns false, so
 * the dialog's normal key handling goes on. The type code picks the host class: 0 for the Twitter
 * fragment, 1 for the Facebook fragment, and any other value for the Instagram fragment.
 */
package app.twitter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final Dialog dialog;
    public final Fragment host;

    public DialogKeyListener(Fragment fragment, Dialog dialog, int i) {
        this.type = i;
        this.host = fragment;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // A type code that does not match the host's class makes the cast throw ClassCastException
        // before any key is checked.
        switch (this.type) {
            case 0:
                Dialog dialog = this.dialog;
                TwitterFragment twitterFragment = (TwitterFragment) this.host;
                // 4 is the back key
                if (i != 4) {
                    return false;
                }
                // requireActivity throws once the fragment is detached. The catch only logs it,
                // and the method still returns true, so the back key is swallowed and the dialog
                // stays open.
                try {
                    // While the activity is finishing, the dismiss is skipped and the shown flag
                    // stays true.
                    if (!twitterFragment.requireActivity().isFinishing()) {
                        dialog.dismiss();
                        twitterFragment.dialogShown = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the back key, so the dialog's own cancel-on-back does
                // not run as well.
                return true;
            case 1:
                Dialog dialog2 = this.dialog;
                elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment facebookDownloadFragment = (elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment) this.host;
                // Same back-key handling as type 0, except that this fragment's flag is named
                // isDialogShown.
                if (i != 4) {
                    return false;
                }
                try {
                    if (!facebookDownloadFragment.requireActivity().isFinishing()) {
                        dialog2.dismiss();
                        facebookDownloadFragment.isDialogShown = false;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return true;
            default:
                Dialog dialog3 = this.dialog;
                elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment instagramDownloadFragment = (elverix.vidmate.video.downloader.fragment.InstagramDownloadFragment) this.host;
                // Same back-key handling for the Instagram fragment, which every unlisted type
                // code also reaches.
                if (i != 4) {
                    return false;
                }
                try {
                    if (!instagramDownloadFragment.requireActivity().isFinishing()) {
                        dialog3.dismiss();
                        instagramDownloadFragment.dialogShown = false;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return true;
        }
    }
}
