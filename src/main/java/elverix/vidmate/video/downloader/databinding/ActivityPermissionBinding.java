/*
 * Inflates layout activity_permission detached from any parent and passes it to bind, which can
 * also wrap a tree inflated elsewhere and exposes its grant button.
 */
package elverix.vidmate.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import elverix.vidmate.video.downloader.R;

/** View binding of layout activity_permission, in the form the Android build generates it. */
public final class ActivityPermissionBinding implements ViewBinding {
    private final View rootView;
    public final TextView grantButton;

    private ActivityPermissionBinding(View rootView, TextView grantButton) {
        this.rootView = rootView;
        this.grantButton = grantButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_permission, null, false));
    }

    public static ActivityPermissionBinding bind(View rootView) {
        // grantButton ends up null if the given view has no grant_button child.
        return new ActivityPermissionBinding(rootView, rootView.findViewById(R.id.grant_button));
    }
}
