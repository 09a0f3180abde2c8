/*
 * Concrete binding that forwards a RelativeLayout and an icon to RelativeImageBinding, maps five
 * view ids to indexes 1 to 5 and tracks one dirty flag. invalidateAll raises the flag and requests
 * a rebind, executeBindings lowers it, and hasPendingBindings reports whether it is raised.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class RelativeImageInfoBinding extends RelativeImageBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131297179, 1);
      ids.put(2131296448, 2);
      ids.put(2131296874, 3);
      ids.put(2131297062, 4);
      ids.put(2131297301, 5);
   }

   public RelativeImageInfoBinding(Object bindingComponent, View root, RelativeLayout layout, AppCompatImageView icon) {
      super(bindingComponent, root, layout, icon);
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

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   /**
    * Returns true whatever the id, so a caller cannot tell from the result whether the variable is
    * used.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
