/*
 * Locks a portrait screen, plays a Lottie animation loaded from assets, and posts ActivityRunnable
 * index 6 to run five seconds later; back finishes with the custom exit transition.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;

import elverix.vidmate.video.downloader.R;

public class WpStatusPermissionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(2131492893);
        LottieAnimationView lottieAnimView = (LottieAnimationView) findViewById(R.id.wp_status_permission_anim);
        // Image layers referenced by the animation JSON are loaded from this assets folder.
        lottieAnimView.setImageAssetsFolder("click_lottie/permission_images");
        lottieAnimView.setAnimation("click_lottie/permission_click.json");
        lottieAnimView.playAnimation();
        // Posted on a Handler bound to the main thread's looper, with a 5000 ms delay that starts
        // once the animation has begun playing.
        new Handler().postDelayed(new ActivityRunnable(this,6), 5000);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(2130771998, 2130771999);
    }
}
