// Stand-in for nabinbhandari Permissions' PermissionHandler (unserved library).
package sb;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class a {
    public abstract void onGranted();

    /** Called when some permissions are not granted; by default a short toast says so. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
