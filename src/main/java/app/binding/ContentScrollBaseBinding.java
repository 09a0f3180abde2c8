/*
 * Holds references to every view of the browser start screen for the code that wires up its clicks
 * and fills its frames. It declares no observed fields and keeps no state besides these
 * references. ViewDataBinding's binding methods are left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the in-app browser's start screen: the back button, the frame that holds the web
 * fragment, the native ad frame and one button per site.
 */
public abstract class ContentScrollBaseBinding extends ViewDataBinding {

    /**
     * Each LinearLayout field from here on is one site's button; only backButton, flNative and
     * flContent have a different role or type.
     */
    public final LinearLayout metacafeButton;

    public final LinearLayout imdbButton;

    public final AppCompatImageView backButton;

    public final LinearLayout pinterestButton;

    public final LinearLayout sharechatButton;

    public final LinearLayout fansubsButton;

    /**
     * Receives the native ad and is kept apart from flContent, so placing an ad never touches the
     * web fragment's frame.
     */
    public final FrameLayout flNative;

    public final LinearLayout flickrButton;

    public final LinearLayout ifunnyButton;

    public final LinearLayout xButton;

    public final LinearLayout izleseneButton;

    public final LinearLayout dailymotionButton;

    public final LinearLayout imgurButton;

    public final LinearLayout linkedinButton;

    public final LinearLayout twitchButton;

    public final LinearLayout onetvButton;

    public final LinearLayout bittubeButton;

    public final LinearLayout redditButton;

    public final LinearLayout rumbleButton;

    public final LinearLayout facebookButton;

    public final LinearLayout tumblrButton;

    public final LinearLayout bitchuteButton;

    public final LinearLayout instagramButton;

    public final LinearLayout vlipsyButton;

    public final FrameLayout flContent;

    /**
     * All but three parameters share the type LinearLayout, so two swapped buttons still compile
     * and would silently attach the wrong button to a field. Callers must pass the views in
     * exactly this order.
     */
    public ContentScrollBaseBinding(Object bindingComponent, View root, LinearLayout metacafeButton,
            LinearLayout imdbButton, AppCompatImageView backButton, LinearLayout pinterestButton,
            LinearLayout sharechatButton, LinearLayout fansubsButton, FrameLayout flNative,
            LinearLayout flickrButton, LinearLayout ifunnyButton, LinearLayout xButton,
            LinearLayout izleseneButton, LinearLayout dailymotionButton, LinearLayout imgurButton,
            LinearLayout linkedinButton, LinearLayout twitchButton, LinearLayout onetvButton,
            LinearLayout bittubeButton, LinearLayout redditButton, LinearLayout rumbleButton,
            LinearLayout facebookButton, LinearLayout tumblrButton, LinearLayout bitchuteButton,
            LinearLayout instagramButton, LinearLayout vlipsyButton, FrameLayout flContent) {
        // The 0 is the count of observed fields, so the base class registers no field listeners
        // for this binding.
        super(bindingComponent, root, 0);
        this.metacafeButton = metacafeButton;
        this.imdbButton = imdbButton;
        this.backButton = backButton;
        this.pinterestButton = pinterestButton;
        this.sharechatButton = sharechatButton;
        this.fansubsButton = fansubsButton;
        this.flNative = flNative;
        this.flickrButton = flickrButton;
        this.ifunnyButton = ifunnyButton;
        this.xButton = xButton;
        this.izleseneButton = izleseneButton;
        this.dailymotionButton = dailymotionButton;
        this.imgurButton = imgurButton;
        this.linkedinButton = linkedinButton;
        this.twitchButton = twitchButton;
        this.onetvButton = onetvButton;
        this.bittubeButton = bittubeButton;
        this.redditButton = redditButton;
        this.rumbleButton = rumbleButton;
        this.facebookButton = facebookButton;
        this.tumblrButton = tumblrButton;
        this.bitchuteButton = bitchuteButton;
        this.instagramButton = instagramButton;
        this.vlipsyButton = vlipsyButton;
        this.flContent = flContent;
    }
}
