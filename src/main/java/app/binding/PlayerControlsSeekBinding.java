/*
 * Concrete binding for the player controls layout that forwards its five views to
 * PlayerControlsBinding and maps four view ids to indexes 1 to 4. It tracks pending work with one
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class PlayerControlsSeekBinding extends PlayerControlsBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Only the values 0 and 1 are ever written; hasPendingBindings treats any non-zero value as
    * pending.
    */
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Identical ids, indexes and order to the table in ControlsSeekBarBinding.
      ids.put(2131296940, 1);
      ids.put(2131296551, 2);
      ids.put(2131297053, 3);
      ids.put(2131297181, 4);
   }

   public PlayerControlsSeekBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView icon, SeekBar seekBar, LinearLayout controlsRow, AppCompatTextView timeText) {
      super(bindingComponent, root, titleText, icon, seekBar, controlsRow, timeText);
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
    * Every variable id is accepted and discarded, so this call never changes mDirtyFlags or
    * triggers a rebind.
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
