/*
 * Holds the video pager layout's views for a data binding, including a nested player controls
 * binding. The constructor registers that nested binding as contained, so its rebind requests go
 * through this binding. A static inflate() builds the binding from a fixed layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import elverix.vidmate.video.downloader.R;

public abstract class VideoPagerBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingIndex;

    public final RelativeLayout rootLayout;

    /**
     * An included binding rather than a view; VideoPagerBinding consults it from executeBindings(), hasPendingBindings() and invalidateAll().
     */
    public final PlayerControlsBinding playerBinding;

    public final  LinearLayout leftPanel;

    public final  LinearLayout rightPanel;

    public final  AppCompatTextView titleText;

    public final  VideoView videoView;

    public final  ViewPager pager;

    static {
        bindingIndex = 0;
    }

    public VideoPagerBaseBinding(Object _bindingComponent, View _root, RelativeLayout
            rootLayout, PlayerControlsBinding playerBinding,  LinearLayout leftPanel,
             LinearLayout rightPanel,  AppCompatTextView titleText,  VideoView videoView,
             ViewPager pager) {
        // Passes 1 rather than bindingIndex (0), so ViewDataBinding reserves one observed local
        // field.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.playerBinding = playerBinding;
        // Must follow the assignment above, since it registers that field's value.
        setContainedBinding(this.playerBinding);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.videoView = videoView;
        this.pager = pager;
    }

    /**
     * Inflates without a parent or binding component, so the caller must attach the root.
     */
    public static VideoPagerBaseBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_photo_show, null, false, null);
    }
}
