/*
 * Binds a layout whose only exposed view is a ConstraintLayout, handed in directly rather than
 * found through mapBindings. The constructor neither tags the root nor invalidates, so dirtyFlags
 * stays 0 and hasPendingBindings returns false until invalidateAll is called; after that, one
 * executeBindings pass clears it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding extends BaseRootBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdIndex.put(2131297196, 1);
      viewIdIndex.put(2131296402, 2);
   }

   public RootBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
      super(bindingComponent, root, rootLayout);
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
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing anything.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
