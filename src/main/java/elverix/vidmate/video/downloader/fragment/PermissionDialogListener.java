package elverix.vidmate.video.downloader.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "open settings" button of a storage-permission alert (the Facebook tab's, the DP editor's):
 * opens this app's page in the system settings so the permission can be granted there. Kind 1 is
 * the only kind built.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;

    public PermissionDialogListener(FacebookDownloadFragment fragment, int kind) {
        this(kind, fragment.context);
    }

    public PermissionDialogListener(int kind, Context context) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
        this.context.startActivity(intent);
    }
}
