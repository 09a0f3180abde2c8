/*
 * Loads the preview picture into the WhatsApp tab's rounded image when the tab's view is created.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import app.binding.RoundedThumbBinding;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.dpcreater.ActivityPreview;

/**
 * The preview's WhatsApp tab: the finished DP in WhatsApp's round profile frame.
 */
public final class ThirdTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's binding is used through the RoundedThumbBinding type, which
        // RoundedTripleTwoBinding extends.
        RoundedThumbBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_watsapp_tab, container, false);
        // Reads the static ActivityPreview.imageUrl once, when the view is created; Glide stops
        // the load when the fragment goes away.
        Glide.with(this).load(ActivityPreview.imageUrl).into(binding.roundedImage);
        return binding.getRoot();
    }
}
