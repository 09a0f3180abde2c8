/*
 * Loads the preview picture into the avatar view of the Facebook tab when the tab's view is
 * created.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import app.binding.RoundedAvatarBinding;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.dpcreater.ActivityPreview;

/**
 * The preview's Facebook tab: the finished DP in Facebook's profile frame.
 */
public final class SecondTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RoundedAvatarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_facebook_tab, container, false);
        // Uses the static ActivityPreview.imageUrl as it stands at view creation. Glide.with(this)
        // ties the request to this fragment's lifecycle.
        Glide.with(this).load(ActivityPreview.imageUrl).into(binding.avatarImage);
        return binding.getRoot();
    }
}
