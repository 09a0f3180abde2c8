/*
 * Concrete binding that hands one image and seven text views to HashTagDetailViews and maps nine
 * view ids to indexes 1 to 9. It binds no variables and observes no fields. A pending rebind is
 * marked only by a non-zero mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class StatsTextBinding extends HashTagDetailViews {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131297008, 1);
      ids.put(2131296702, 2);
      ids.put(2131297268, 3);
      ids.put(2131297260, 4);
      ids.put(2131297255, 5);
      ids.put(2131297269, 6);
      ids.put(2131297254, 7);
      ids.put(2131297266, 8);
      ids.put(2131297267, 9);
   }

   /**
    * All seven text views share one type, so nothing but position keeps them apart; text1 through
    * text7 go to the superclass in that same order.
    */
   public StatsTextBinding(Object bindingComponent, View root, AppCompatImageView image, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView text5, AppCompatTextView text6, AppCompatTextView text7) {
      super(bindingComponent, root, image, text1, text2, text3, text4, text5, text6, text7);
   }

   /**
    * Taking the lock before clearing keeps this call from interleaving with invalidateAll on
    * another thread.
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

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
