/*
 * Concrete binding that forwards an icon, tabs and a pager to TabsPagerBinding, maps four view ids
 * to indexes 1 to 4 and keeps one dirty flag. invalidateAll sets the flag, executeBindings clears
 * it and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerImageBinding extends TabsPagerBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131297008, 1);
      ids.put(2131296702, 2);
      ids.put(2131296960, 3);
      ids.put(2131296961, 4);
   }

   public TabsPagerImageBinding(Object bindingComponent, View root, AppCompatImageView icon, TabLayout tabs, ViewPager2 pager) {
      super(bindingComponent, root, icon, tabs, pager);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   /**
    * Once executeBindings has run this returns false; after invalidateAll it returns true until
    * executeBindings runs again.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      // Called outside the synchronized block, so the rebind request is made without holding this
      // instance's lock.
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
