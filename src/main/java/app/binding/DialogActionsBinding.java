/*
 * Concrete binding for a layout with two Material buttons, a divider, an image and three text
 * views, all passed unchanged to its superclass. Sixteen view ids are mapped to indexes 1 to 16,
 * while the constructor receives seven views. Its state is a single dirty flag: invalidateAll sets
 * it to 1 and schedules a rebind, executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public final class DialogActionsBinding extends MaterialActionBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * A long write is not guaranteed to be atomic in Java, so every access is synchronized on this
    * instance and hasPendingBindings never sees a half-written value.
    */
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131296724, 1);
      ids.put(2131296450, 2);
      ids.put(2131297272, 3);
      ids.put(2131297273, 4);
      ids.put(2131297274, 5);
      ids.put(2131296631, 6);
      ids.put(2131296410, 7);
      ids.put(2131297308, 8);
      ids.put(2131296495, 9);
      ids.put(2131297277, 10);
      ids.put(2131296846, 11);
      ids.put(2131296575, 12);
      ids.put(2131296501, 13);
      ids.put(2131296962, 14);
      ids.put(2131297114, 15);
      ids.put(2131297216, 16);
   }

   public DialogActionsBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, View divider, AppCompatImageView image, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
      super(bindingComponent, root, firstButton, secondButton, divider, image, firstText, secondText, thirdText);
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
    * Accepts any variable id, ignores the value and returns true; nothing is stored or rebound as
    * a result.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   /**
    * Returns false for every change, and mDirtyFlags is left untouched, so a field change never
    * marks this binding dirty.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
