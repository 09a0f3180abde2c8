package elverix.vidmate.video.downloader.fragment;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.clicks.ActionClickListener;
import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.activity.WPImageViewActivity;

public class ImageViewFragment extends androidx.fragment.app.r_2 {
    public WPImageViewActivity hostActivity;
    public String imageUrl = "";

    @Override
    public View v(LayoutInflater inflater, ViewGroup container) {
        View view =
                inflater.inflate(R.layout.fragment_wp_image_view, container, false);
        return view;
    }

    @Override
    public void F(View view) {
        hostActivity = WPImageViewActivity.wpImageViewedActivity;
        // Without arguments imageUrl stays "", and no image or click listener is set up.
        BaseBundle argsBundle = D;
        if (argsBundle != null) {
            try {
                imageUrl = argsBundle.getString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!imageUrl.equals("")) {
            // This is a substring match, so links with ".jpeg" or ".png" still show the play
            // button.
            if (imageUrl.contains(".jpg")) { // images need no play button
                view.findViewById(R.id.playBtn).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.playBtn).setVisibility(View.VISIBLE);
            }

            ((com.bumptech.glide.j_2) com.bumptech.glide.b.f(this).p(imageUrl).d(B1.n_2.d)).E((ImageView)
                    view.findViewById(R.id.imgView));
            view.findViewById(R.id.imgView).setOnClickListener(new ActionClickListener(17, this));
        }
    }

}
