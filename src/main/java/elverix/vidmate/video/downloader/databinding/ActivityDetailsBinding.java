/*
 * Looks up the views of layout activity_details once by id, when the binding is built, and keeps
 * them in public fields for the screen to fill and wire. inflate builds the tree detached from any
 * parent, and the caller installs getRoot() as its content. A field whose id is absent from the
 * layout stays null, since findViewById returns null for an unknown id.
 */
package elverix.vidmate.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import elverix.vidmate.video.downloader.R;

/**
 * The views of layout activity_details (the legacy hashtag set screen): title, count and tag text,
 * back, copy and the three share buttons.
 */
public final class ActivityDetailsBinding implements ViewBinding {
    private final View rootView;
    public final ImageView backButton;
    public final TextView tagTitleView;
    public final TextView tagCountView;
    public final TextView tagNameView;
    public final TextView copyButton;
    public final TextView instagramButton;
    public final TextView facebookButton;
    public final TextView twitterButton;

    private ActivityDetailsBinding(View rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.back_button);
        this.tagTitleView = rootView.findViewById(R.id.tag_title_view);
        this.tagCountView = rootView.findViewById(R.id.tag_count_view);
        this.tagNameView = rootView.findViewById(R.id.tag_name_view);
        this.copyButton = rootView.findViewById(R.id.copy_button);
        this.instagramButton = rootView.findViewById(R.id.instagram_button);
        this.facebookButton = rootView.findViewById(R.id.facebook_button);
        this.twitterButton = rootView.findViewById(R.id.twitter_button);
    }

    /**
     * Null parent with attachToRoot false means no parent layout params are applied here; the
     * caller attaches getRoot() itself, for example as the activity content.
     */
    public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityDetailsBinding(inflater.inflate(R.layout.activity_details, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
