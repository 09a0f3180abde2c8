/*
 * Binds a video pager layout whose controls bar comes from an included layout with its own
 * ControlsBarBinding. The static block records that include in a 14-slot IncludedLayouts table and
 * lists view ids for slots 3 to 13, while the constructor takes its views ready-made. Each
 * lifecycle method covers both bindings: invalidation marks both, a pass also runs the
 * controller's bindings, and pending work in either counts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

public final class VideoPagerBinding2 extends BaseVideoPagerBinding {
   /**
    * One entry per binding slot, 0 to 13; only index 1 is filled, below.
    */
   public static final IncludedLayouts includes = new IncludedLayouts(14);
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex;
   public long dirtyFlags;

   static {
      // The view in slot 1 includes view_playercontroller, bound into slot 2.
      String[] includedLayouts = new String[]{"view_playercontroller"};
      int[] includedIndexes = new int[]{2};
      int[] includedLayoutIds = new int[]{2131493088};
      ((String[][])includes.layouts)[1] = includedLayouts;
      ((int[][])includes.indexes)[1] = includedIndexes;
      ((int[][])includes.layoutIds)[1] = includedLayoutIds;
      viewIdIndex = new SparseIntArray();
      viewIdIndex.put(2131297316, 3);
      viewIdIndex.put(2131297307, 4);
      viewIdIndex.put(2131297059, 5);
      viewIdIndex.put(2131296979, 6);
      viewIdIndex.put(2131296588, 7);
      viewIdIndex.put(2131296567, 8);
      viewIdIndex.put(2131297173, 9);
      viewIdIndex.put(2131296443, 10);
      viewIdIndex.put(2131297283, 11);
      viewIdIndex.put(2131296797, 12);
      viewIdIndex.put(2131297302, 13);
   }

   public VideoPagerBinding2(Object bindingComponent, View root, LinearLayout contentLayout, LinearLayout controlsLayout, ControlsBarBinding controller, LinearLayout bottomLayout, LinearLayout topLayout, AppCompatTextView titleText, VideoView videoView, LinearLayout progressLayout, ViewPager pager) {
      super(bindingComponent, root, contentLayout, controlsLayout, controller, bottomLayout, topLayout, titleText, videoView, progressLayout, pager);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0L;
      }
      // This binding's own flags are cleared first, then the included controller runs its pass
      // directly (its pending pass would hand back to this binding, which is mid-pass, and rebind
      // again every frame).
      executeBindingsOn(controller);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      // Checked after this binding's lock is released, so the two locks are never held at once; a
      // dirty controller alone still makes this binding report pending work.
      if (controller.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Uses the value 2, whereas the single-layout bindings use 1; any non-zero value counts
         // as pending.
         dirtyFlags = 2L;
      }
      // The controller is invalidated before requestRebind, and because it is contained, its own
      // rebind request is routed here as well.
      controller.invalidateAll();
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
