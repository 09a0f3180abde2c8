/*
 * Concrete binding for a layout with a RelativeLayout, a text view and a circular avatar image;
 * the three views pass unchanged to the superclass. The binding holds no variables and observes no
 * fields, so its only state is a dirty flag. invalidateAll raises that flag and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardHeaderBinding extends RelativeCircleBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Holds 1 after invalidateAll and 0 after executeBindings; every read and write happens under
    * the instance lock.
    */
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131296296, 1);
      ids.put(2131297111, 2);
      ids.put(2131296980, 3);
      ids.put(2131297290, 4);
   }

   /**
    * Passes every view straight to the superclass in the same order; nothing is stored in this
    * class.
    */
   public CardHeaderBinding(Object bindingComponent, View root, RelativeLayout layout, AppCompatTextView text, CircleImageView avatar) {
      super(bindingComponent, root, layout, text, avatar);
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

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
