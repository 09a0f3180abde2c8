package elverix.vidmate.video.downloader.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "open settings" button of the Facebook tab's storage-permission alert: opens this app's
 * page in the system settings so the permission can be granted there. Kind 1 is the only kind
 * built.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final FacebookDownloadFragment fragment;
    public final int kind;

    public PermissionDialogListener(FacebookDownloadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", this.fragment.context.getPackageName(), null));
        this.fragment.context.startActivity(intent);
    }
}
