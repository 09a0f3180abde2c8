/*
 * Binds a loading screen layout: the public constructor maps the root into a 10-slot array using
 * viewIdIndex, and the private one casts four slots into BaseLoadingBinding's image, retry button,
 * spinner and message fields, then tags the root and invalidates everything. No variables are
 * bound; executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingPhotoBinding extends BaseLoadingBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(2131297174, 1);
      viewIdIndex.put(2131296486, 2);
      viewIdIndex.put(2131297085, 3);
      viewIdIndex.put(2131297197, 4);
      viewIdIndex.put(2131296483, 5);
      viewIdIndex.put(2131296946, 6);
      viewIdIndex.put(2131296330, 7);
      viewIdIndex.put(2131296329, 8);
      viewIdIndex.put(2131296503, 9);
   }

   public LoadingPhotoBinding(View root) {
      this(root, mapBindings(null, root, 10, null, viewIdIndex));
   }

   private LoadingPhotoBinding(View root, Object[] bindings) {
      // icon is slot 2, retryButton slot 5, loadingView slot 3 and messageText slot 4; slot 0 must
      // be a RelativeLayout for the next cast to succeed.
      super(null, root, (AppCompatImageView)bindings[2], (Button)bindings[5], (SpinKitView)bindings[3], (AppCompatTextView)bindings[4]);
      ((RelativeLayout)bindings[0]).setTag(null);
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
