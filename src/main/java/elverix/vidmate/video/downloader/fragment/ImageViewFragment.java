/*
 * Shows a single media item whose link arrives in the fragment arguments under "url". onCreateView
 * inflates the layout. onViewCreated then reads the link, shows the play button unless the link
 * contains ".jpg", loads the picture with Glide and attaches a tap listener. The host activity
 * comes from a static field of WPImageViewActivity, not from getActivity().
 */
package elverix.vidmate.video.downloader.fragment;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.clicks.ActionClickListener;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.WPImageViewActivity;

public class ImageViewFragment extends Fragment {
    /**
     * Read from WPImageViewActivity's static field in onViewCreated, so it holds whatever instance
     * last set that field.
     */
    public WPImageViewActivity hostActivity;
    public String imageUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.fragment_wp_image_view, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        hostActivity = WPImageViewActivity.wpImageViewedActivity;
        BaseBundle argsBundle = getArguments();
        if (argsBundle != null) {
            try {
                imageUrl = argsBundle.getString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With an empty link the view stays as inflated: no image is loaded and no tap listener is
        // set.
        if (!imageUrl.equals("")) {
            if (imageUrl.contains(".jpg")) { // images need no play button
                view.findViewById(R.id.playBtn).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.playBtn).setVisibility(View.VISIBLE);
            }

            // RESOURCE keeps the decoded result in Glide's disk cache rather than the original
            // downloaded data.
            Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView)
                    view.findViewById(R.id.imgView));
            view.findViewById(R.id.imgView).setOnClickListener(new ActionClickListener(17, this));
        }
    }

}
