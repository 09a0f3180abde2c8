package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in: the binding of a video-list row that only app.clicks.VideoViewHolder names. Nothing
 * builds that holder, so no layout maps to this binding; it carries the one view the holder uses.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
    public final View itemContainer;

    public VideoItemBinding(Object bindingComponent, View root, View itemContainer) {
        super(bindingComponent, root, 0);
        this.itemContainer = itemContainer;
    }
}
