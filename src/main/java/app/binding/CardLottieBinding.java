/*
 * Binds an action-bar style card layout. The public constructor walks the inflated hierarchy with
 * mapBindings, placing each view whose id appears in viewIdIndex into a 17-slot array, and the
 * private constructor casts chosen slots into the base-class fields. No variables or observables
 * exist, so the binding cycle only tracks a dirty flag: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class CardLottieBinding extends BaseActionBarBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Starts with all bits set, so a pass is pending even before the constructor's invalidateAll
    * replaces it with 1.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(2131296393, 1);
      viewIdIndex.put(2131296644, 2);
      viewIdIndex.put(2131296812, 3);
      viewIdIndex.put(2131296972, 4);
      viewIdIndex.put(2131297153, 5);
      viewIdIndex.put(2131297011, 6);
      viewIdIndex.put(2131296799, 7);
      viewIdIndex.put(2131297032, 8);
      viewIdIndex.put(2131297097, 9);
      viewIdIndex.put(2131297098, 10);
      viewIdIndex.put(2131297099, 11);
      viewIdIndex.put(2131297100, 12);
      viewIdIndex.put(2131297101, 13);
      viewIdIndex.put(2131297282, 14);
      viewIdIndex.put(2131296887, 15);
      viewIdIndex.put(2131296622, 16);
   }

   public CardLottieBinding(View root) {
      this(root, mapBindings(null, root, 17, null, viewIdIndex));
   }

   private CardLottieBinding(View root, Object[] bindings) {
      // Slots 9 to 13 fill firstIcon through fifthIcon in order; a slot whose id is absent from
      // the hierarchy stays null, and a view of another type fails the cast.
      super(null, root, (FrameLayout)bindings[2], (LinearLayout)bindings[4], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[13]);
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
