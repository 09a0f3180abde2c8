/*
 * Holds a video pager layout's views as public final fields: several LinearLayout sections, a
 * title text, a VideoView, a ViewPager and a nested ControlsBarBinding for an included controls
 * bar. It links that child binding at construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

public abstract class BaseVideoPagerBinding extends ViewDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final LinearLayout contentLayout;
   public final LinearLayout controlsLayout;
   public final ControlsBarBinding controller;
   public final LinearLayout bottomLayout;
   public final LinearLayout topLayout;
   public final AppCompatTextView titleText;
   public final VideoView videoView;
   public final LinearLayout progressLayout;
   public final ViewPager pager;

   public BaseVideoPagerBinding(Object bindingComponent, View root, LinearLayout contentLayout, LinearLayout controlsLayout, ControlsBarBinding controller, LinearLayout bottomLayout, LinearLayout topLayout, AppCompatTextView titleText, VideoView videoView, LinearLayout progressLayout, ViewPager pager) {
      // One local field is declared here, where the sibling bindings declare none.
      super(bindingComponent, root, 1);
      this.contentLayout = contentLayout;
      this.controlsLayout = controlsLayout;
      this.controller = controller;
      // Registers this as the controller's containing binding, so a rebind the controller requests
      // is routed to this binding.
      setContainedBinding(this.controller);
      this.bottomLayout = bottomLayout;
      this.topLayout = topLayout;
      this.titleText = titleText;
      this.videoView = videoView;
      this.progressLayout = progressLayout;
      this.pager = pager;
   }
}
