/*
 * Concrete binding for the recycler layout that forwards six views to RecyclerFrameBinding and
 * maps eight view ids to indexes 1 to 8. Its only runtime state is mDirtyFlags. invalidateAll sets
 * it to 1 and asks ViewDataBinding to schedule a rebind, and executeBindings resets it to 0
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameImageBinding extends RecyclerFrameBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The ids at indexes 1, 2 and 3 are the same as those at indexes 1, 2 and 3 in
      // StatsTextBinding.
      ids.put(2131297008, 1);
      ids.put(2131296702, 2);
      ids.put(2131297268, 3);
      ids.put(2131296667, 4);
      ids.put(2131296706, 5);
      ids.put(2131296964, 6);
      ids.put(2131296511, 7);
      ids.put(2131296644, 8);
   }

   public RecyclerFrameImageBinding(Object bindingComponent, View root, FrameLayout frame, RecyclerView recyclerView, AppCompatImageView imageFirst, AppCompatImageView imageSecond, ProgressBar progressBar, AppCompatTextView titleText) {
      super(bindingComponent, root, frame, recyclerView, imageFirst, imageSecond, progressBar, titleText);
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

   /**
    * Calling this twice in a row leaves the flag at 1 and calls requestRebind each time.
    */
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
