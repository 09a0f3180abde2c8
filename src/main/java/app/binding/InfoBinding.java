/*
 * Binds an info layout: mapBindings fills an 8-slot array from the root, with slot 0 for the root
 * and slots 1 to 7 for the views in viewIdIndex, and the private constructor passes five of them
 * to BaseInfoBinding. Binding state is one dirty flag guarded by this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoBinding extends BaseInfoBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(2131297008, 1);
      viewIdIndex.put(2131296702, 2);
      viewIdIndex.put(2131296718, 3);
      viewIdIndex.put(2131297260, 4);
      viewIdIndex.put(2131297255, 5);
      viewIdIndex.put(2131297269, 6);
      viewIdIndex.put(2131297265, 7);
   }

   public InfoBinding(View root) {
      this(root, mapBindings(null, root, 8, null, viewIdIndex));
   }

   private InfoBinding(View root, Object[] bindings) {
      // Mapping: icon from slot 2, titleText 5, subtitleText 4, detailText 7 and footerText 6, so
      // the text slots are not in field order.
      super(null, root, (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reading the flag under the same lock that invalidateAll and executeBindings use keeps the
      // answer consistent with a concurrent pass.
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
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
