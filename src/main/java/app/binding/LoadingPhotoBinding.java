package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Slot 0 is the root RelativeLayout; slots 1 to 9 come from viewIdIndex.
 */
public final class LoadingPhotoBinding extends BaseLoadingBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * All bits are set, so the binding counts as pending until the first pass clears them.
    */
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
      // 10 slots hold the root plus nine mapped ids. A cast that does not match the layout's view
      // type throws ClassCastException.
      Object[] bindings = mapBindings(root, 10, null, viewIdIndex);
      AppCompatTextView textView8 = (AppCompatTextView)bindings[8];
      ConstraintLayout constraintLayout7 = (ConstraintLayout)bindings[7];
      AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
      Button button5 = (Button)bindings[5];
      AppCompatTextView textView9 = (AppCompatTextView)bindings[9];
      PhotoView photoView6 = (PhotoView)bindings[6];
      SpinKitView spinKitView3 = (SpinKitView)bindings[3];
      RelativeLayout relativeLayout1 = (RelativeLayout)bindings[1];
      // messageText comes from slot 4 through the inline cast. The spinner is slot 3 and the retry
      // button is slot 5.
      super(null, root, imageView2, button5, spinKitView3, (AppCompatTextView)bindings[4]);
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
}
