/*
 * Shows an image slider whose pages come from a BannerPagerAdapter built with this activity and
 * the value 1, using the WORM indicator animation.
 */
package elverix.vidmate.video.downloader.activity;

import android.os.Bundle;

import app.clicks.BannerPagerAdapter;

import com.smarteist.autoimageslider.SliderView;

import androidx.appcompat.app.AppCompatActivity;

public class Insta_PageIndicatorActivity extends AppCompatActivity {
    SliderView sliderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493072);


        sliderView = findViewById(2131296697);

        sliderView.setSliderAdapter(new BannerPagerAdapter(this, 1));
        sliderView.setIndicatorAnimation(Z7.f_2.WORM);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after super.onBackPressed, so it applies to the finishing
        // activity.
        this.overridePendingTransition(2130771998, 2130771999);
    }
}
