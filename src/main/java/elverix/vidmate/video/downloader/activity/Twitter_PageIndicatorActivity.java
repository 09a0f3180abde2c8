/*
 * Screen showing a SliderView fed by a BannerPagerAdapter, built with this activity and the value
 * 2, with a worm-style indicator animation. Back adds a custom transition.
 */
package elverix.vidmate.video.downloader.activity;

import android.os.Bundle;

import app.clicks.BannerPagerAdapter;

import com.smarteist.autoimageslider.SliderView;

import androidx.appcompat.app.AppCompatActivity;

import indicator.IndicatorStyle;

public class Twitter_PageIndicatorActivity extends AppCompatActivity {
    SliderView sliderView;

    @Override 
    public void onBackPressed() {
        super.onBackPressed();
        // Follows super.onBackPressed so the custom animations replace the default ones.
        overridePendingTransition(2130771998, 2130771999);
    }


    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131493072);
        // Looked up only after setContentView, since findViewById searches the content just set.
        SliderView sliderView = (SliderView) findViewById(2131296697);
        this.sliderView = sliderView;
        sliderView.setSliderAdapter(new BannerPagerAdapter(this, 2));
        this.sliderView.setIndicatorAnimation(IndicatorStyle.WORM);
    }
}
