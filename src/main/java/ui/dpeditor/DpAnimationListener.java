/*
 * Glide request listener for ActivityDpEditor that swaps a loading indicator for a spinning image
 * when an image request ends. On success it hides the binding's loadingBar and spins imageTop one
 * full turn; on failure it shows loadingBar again. A null binding or view is skipped without
 * error. Both callbacks return false, so Glide still carries out its own handling of the result.
 */
package ui.dpeditor;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.binding.MediaPlayerBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;

public final class DpAnimationListener implements RequestListener<Drawable> {
    public final int action;
    public final ActivityDpEditor editor;
    public DpAnimationListener(ActivityDpEditor editor,int action) {
        this.action = action;
        this.editor = editor;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource i, boolean isFirstResource) {
        switch (action) {
            case 0:
                MediaPlayerBinding binding = editor.binding;
                View view = binding != null ? binding.loadingBar : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the 0.5 values put the pivot at
                // the view's centre; the turn runs once over 1000 ms at constant speed because no
                // repeat count is set.
                Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(1000L);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                MediaPlayerBinding binding2 = editor.binding;
                if (binding2 != null) {
                    View view2 = binding2.imageTop;
                    if (view2 != null) {
                        view2.startAnimation(rotateAnimation);
                    }
                }
                break;

            default:
                MediaPlayerBinding binding3 = editor.binding;
                View view3 = binding3 != null ? binding3.loadingBar : null;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                Animation rotateAnimation2 = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation2.setDuration(1000L);
                rotateAnimation2.setInterpolator(new LinearInterpolator());
                MediaPlayerBinding binding4 = editor.binding;
                if (binding4 != null) {
                    View view4 = binding4.imageTop;
                    if (view4 != null) {
                        view4.startAnimation(rotateAnimation2);
                    }
                }
                break;
        }
        // Returning false leaves the resource unconsumed, so Glide still sets the drawable on the
        // target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        switch (action) {
            case 0:
                final MediaPlayerBinding binding = editor.binding;
                Object o = null;
                if (binding != null) {
                    o = binding.loadingBar;
                }
                // The loading view shows again after a failed load.
                if (o != null) {
                    ((View)o).setVisibility(View.VISIBLE);
                }
                break;

            default:
                final MediaPlayerBinding binding2 = editor.binding;
                Object o2 = null;
                if (binding2 != null) {
                    o2 = binding2.loadingBar;
                }
                if (o2 != null) {
                    ((View)o2).setVisibility(View.VISIBLE);
                }
                break;
        }
        // Returning false lets Glide go on to the target's own failure handling, such as an error
        // drawable if one was set on the request.
        return false;
    }

}
