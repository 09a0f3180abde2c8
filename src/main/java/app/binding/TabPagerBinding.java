/*
 * Binds a tabbed pager layout from views supplied by the caller instead of a mapBindings lookup,
 * forwarding them unchanged to BaseTabPagerBinding. Its state is one dirty flag: invalidateAll
 * sets it to 1 and schedules a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

public final class TabPagerBinding extends BaseTabPagerBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Left at 0 because the constructor does not invalidate, so no pass is pending until
    * invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      viewIdIndex.put(2131297009, 1);
      viewIdIndex.put(2131296746, 2);
      viewIdIndex.put(2131296281, 3);
      viewIdIndex.put(2131297316, 4);
      viewIdIndex.put(2131296791, 5);
      viewIdIndex.put(2131296316, 6);
      viewIdIndex.put(2131297029, 7);
      viewIdIndex.put(2131296511, 8);
      viewIdIndex.put(2131297203, 9);
      viewIdIndex.put(2131296644, 10);
   }

   public TabPagerBinding(View root, FrameLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText, ViewPager pager, Object bindingComponent) {
      // Passes the arguments in the same order the base constructor declares, root first and
      // bindingComponent last.
      super(root, container, titleText, subtitleText, footerText, pager, bindingComponent);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 1L;
      }
      // The flag is written under the lock, but the pass is requested only after the lock is
      // released.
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
