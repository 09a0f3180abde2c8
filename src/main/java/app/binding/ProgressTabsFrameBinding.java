/*
 * Concrete binding for the tabbed progress layout that passes its seven views to
 * ProgressTabsBinding and records eleven view ids against indexes 1 to 11. It keeps a single dirty
 * flag that takes only two values: 1 after invalidateAll and 0 after executeBindings.
 * hasPendingBindings reports which value is current.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ProgressTabsFrameBinding extends ProgressTabsBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Each access is synchronized, because a long write is not guaranteed to be atomic without it.
    */
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The first two ids and their indexes match those in RecyclerFrameImageBinding,
      // StatsTextBinding and TabsPagerImageBinding.
      ids.put(2131297008, 1);
      ids.put(2131296702, 2);
      ids.put(2131297125, 3);
      ids.put(2131297303, 4);
      ids.put(2131297316, 5);
      ids.put(2131296706, 6);
      ids.put(2131296964, 7);
      ids.put(2131296643, 8);
      ids.put(2131296537, 9);
      ids.put(2131296409, 10);
      ids.put(2131296405, 11);
   }

   public ProgressTabsFrameBinding(Object bindingComponent, View root, FrameLayout frame, AppCompatImageView imageFirst, AppCompatImageView imageSecond, ProgressBar progressBar, TabLayout tabs, View divider, ViewPager2 pager) {
      super(bindingComponent, root, frame, imageFirst, imageSecond, progressBar, tabs, divider, pager);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Setting the flag under the lock before requestRebind means any caller that checks
    * hasPendingBindings afterwards sees true.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   /**
    * Returns false for any change, so a field change never requests a rebind through this class.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
