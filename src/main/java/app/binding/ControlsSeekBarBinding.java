/*
 * Concrete binding for the controls layout that maps four view ids to indexes 1 to 4 and tracks a
 * single dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ControlsSeekBarBinding extends ControlsBarBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Same four ids, in the same order, as the table in PlayerControlsSeekBinding.
      ids.put(2131296940, 1);
      ids.put(2131296551, 2);
      ids.put(2131297053, 3);
      ids.put(2131297181, 4);
   }

   public ControlsSeekBarBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView icon, SeekBar seekBar, LinearLayout controlsRow) {
      super(bindingComponent, root, titleText, icon, seekBar, controlsRow);
   }

   /**
    * Only clears the flag and writes no view values, so after invalidateAll then executeBindings,
    * hasPendingBindings goes from true back to false.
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
      // requestRebind is called after leaving the synchronized block, so the scheduling call does
      // not run while this instance is locked.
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
