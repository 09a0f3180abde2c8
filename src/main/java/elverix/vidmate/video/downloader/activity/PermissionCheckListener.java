/*
 * Receives Dexter's report for the permission request and sends PermissionActivity on to
 * MainActivity with fade animations. When all permissions are granted, the move is posted 100 ms
 * later through a Handler. When any permission is permanently denied, the move happens at once.
 * Rationale prompts are skipped by continuing the request straight away.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Handler;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import elverix.vidmate.video.downloader.R;

public final class PermissionCheckListener implements MultiplePermissionsListener {
    /**
     * The activity that starts MainActivity and is then finished.
     */
    final PermissionActivity activity;

    public PermissionCheckListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // new Handler() binds to the current thread's Looper, so this callback must run on a
            // thread that has one; with onSameThread, that is the thread that called check.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    PermissionCheckListener.onPermissionsChecked$lambda$0(PermissionCheckListener.this.activity);
                }
            }, 100L);
        }
        // Checked separately from the granted case. If neither case holds, as after a plain
        // denial, the screen stays and the user can press grant again.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(this.activity, R.anim.fade_in, R.anim.fade_out);
            this.activity.startActivity(new Intent(this.activity, MainActivity.class), activityOptions.toBundle());
            this.activity.finish();
        }
    }

    /**
     * Opens MainActivity with the fade animations and finishes the permission screen, so Back does
     * not return to it.
     */
    private static final void onPermissionsChecked$lambda$0(PermissionActivity permissionActivity) {
        ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(permissionActivity, R.anim.fade_in, R.anim.fade_out);
        permissionActivity.startActivity(new Intent(permissionActivity, MainActivity.class), activityOptions.toBundle());
        permissionActivity.finish();
    }
}
