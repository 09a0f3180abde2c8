/*
 * Asks for storage and media read permissions through the Dexter library, then moves on to
 * MainActivity. The grant button requests all four permissions at once and hands the report to
 * PermissionCheckListener, which performs the move. onActivityResult also moves on when request
 * code 101 returns and the permissions that suit the running API level are already held. Back
 * always leaves for MainActivity, whether or not anything was granted.
 */
package elverix.vidmate.video.downloader.activity;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.databinding.ActivityPermissionBinding;

public class PermissionActivity extends AppCompatActivity {

    private ActivityPermissionBinding binding;
    /**
     * Storage pair checked by onActivityResult below API 33; entries 0 and 1 are read by index.
     */
    private final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Media pair checked by onActivityResult on API 33 and above, in place of the storage pair.
     */
    private final String [] mPermission33 = new String[]{
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));

        // The light status bar flag needs API 23 (M) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    public final ActivityPermissionBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActivityPermissionBinding binding) {
        this.binding = binding;
    }

    public final void initView() {
        // All four permissions are requested whatever the API level; the report, not this call,
        // decides where the screen goes. onSameThread delivers the listener callbacks on the
        // calling thread, and a Dexter error only shows a toast.
        binding.grantButton.setOnClickListener(v -> {
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"
                    )
                    .withListener(new PermissionCheckListener(PermissionActivity.this))
                    .withErrorListener(dexterError -> Toast.makeText(PermissionActivity.this, R.string.error_occurred, Toast.LENGTH_SHORT).show())
                    .onSameThread()
                    .check();
        });
    }

    /**
     * True for API levels above 22; hasPermission treats anything at or below that as already
     * granted.
     */
    public boolean isAboveLollipop() {
        return Build.VERSION.SDK_INT > 22;
    }

    public boolean hasPermission(String str) {
        // True when the API level is 22 or lower, or when checkSelfPermission returns 0 for the
        // given permission.
        return !isAboveLollipop() || ContextCompat.checkSelfPermission(this, str) == 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 101 is handled. On API 33 and above both media permissions must be
        // held, and below that both storage permissions. Otherwise the screen stays where it is.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (hasPermission(mPermission33[0]) && hasPermission(mPermission33[1])) {
                    ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out);
                    startActivity(new Intent(this, MainActivity.class), activityOptions.toBundle());
                    finish();
                }
            } else {
                if (hasPermission(permissions[0]) && hasPermission(permissions[1])) {
                    ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out);
                    startActivity(new Intent(this, MainActivity.class), activityOptions.toBundle());
                    finish();
                }
            }
        }
    }



    @Override
    public void onBackPressed() {
            // Back never returns to an earlier screen: it opens MainActivity with the fade
            // animation and finishes, even when nothing was granted.
            ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out);
            startActivity(new Intent(this, MainActivity.class), activityOptions.toBundle());
            finish();

    }
}
