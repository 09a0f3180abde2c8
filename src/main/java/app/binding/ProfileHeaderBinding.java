/*
 * Concrete binding built on ListItemInfoBinding that forwards the four images, the row and the
 * title unchanged and maps nine view ids to indexes 1 to 9. The only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ProfileHeaderBinding extends ListItemInfoBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131296558, 1);
      ids.put(2131297010, 2);
      ids.put(2131296294, 3);
      ids.put(2131296942, 4);
      ids.put(2131296750, 5);
      ids.put(2131297207, 6);
      ids.put(2131296792, 7);
      ids.put(2131297059, 8);
      ids.put(2131296567, 9);
   }

   /**
    * Parameter order matches ListItemInfoBinding, where images are interleaved with the row, so
    * arguments of the same type must be passed in exactly this sequence.
    */
   public ProfileHeaderBinding(Object bindingComponent, View root, AppCompatImageView iconStart, AppCompatImageView iconTop, LinearLayout infoRow, AppCompatImageView iconEnd, AppCompatImageView iconBottom, AppCompatTextView titleText) {
      super(bindingComponent, root, iconStart, iconTop, infoRow, iconEnd, iconBottom, titleText);
   }

   /**
    * Writes no view properties; a call only marks the binding as up to date, so a following
    * hasPendingBindings returns false.
    */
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

   /**
    * Returns false for any change, so a field change never sets mDirtyFlags.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
