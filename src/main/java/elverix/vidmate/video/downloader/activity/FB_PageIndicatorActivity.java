/*
 * Shows an image slider backed by a BannerPagerAdapter built with this activity and 0, with a
 * worm-style page indicator, and plays a custom transition when the user backs out.
 */
package elverix.vidmate.video.downloader.activity;

import android.os.Bundle;

import app.clicks.BannerPagerAdapter;

import com.smarteist.autoimageslider.SliderView;

import androidx.appcompat.app.AppCompatActivity;
import indicator.AnimationType;

import elverix.vidmate.video.downloader.R;

public class FB_PageIndicatorActivity extends AppCompatActivity {


    SliderView sliderView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the pair of animations applies to this closing
        // activity.
        overridePendingTransition(R.anim.back_in_activity,R.anim.back_out_activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_indicator_view_pager);
        sliderView = findViewById(R.id.imageSlider);
        sliderView.setSliderAdapter(new BannerPagerAdapter(this, 0));
        sliderView.setIndicatorAnimation(AnimationType.WORM);

    }


}
