/*
 * Binds a full-screen player layout: mapBindings walks the root once and fills a 32-slot array,
 * slot 0 holding the root and slots 1 to 31 the views listed in viewIdIndex. The private
 * constructor casts nineteen of those slots into the MediaPlayerBinding constructor. With no
 * variables or observed fields, the cycle reduces to a long flag that invalidateAll sets to 1,
 * executeBindings clears and hasPendingBindings tests for non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import elverix.vidmate.video.downloader.dpcreater.view.MaskableFrameLayout;

public final class FullPlayerBinding extends MediaPlayerBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Begins as -1 so a pass counts as pending from construction; invalidateAll at the end of the
    * constructor then sets it to 1.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(2131297008, 1);
      viewIdIndex.put(2131296702, 2);
      viewIdIndex.put(2131296720, 3);
      viewIdIndex.put(2131296484, 4);
      viewIdIndex.put(2131297006, 5);
      viewIdIndex.put(2131296986, 6);
      viewIdIndex.put(2131296985, 7);
      viewIdIndex.put(2131296808, 8);
      viewIdIndex.put(2131296807, 9);
      viewIdIndex.put(2131296716, 10);
      viewIdIndex.put(2131296964, 11);
      viewIdIndex.put(2131297264, 12);
      viewIdIndex.put(2131297002, 13);
      viewIdIndex.put(2131296974, 14);
      viewIdIndex.put(2131296976, 15);
      viewIdIndex.put(2131297007, 16);
      viewIdIndex.put(2131297052, 17);
      viewIdIndex.put(2131297263, 18);
      viewIdIndex.put(2131296786, 19);
      viewIdIndex.put(2131296785, 20);
      viewIdIndex.put(2131296703, 21);
      viewIdIndex.put(2131297252, 22);
      viewIdIndex.put(2131296788, 23);
      viewIdIndex.put(2131296709, 24);
      viewIdIndex.put(2131297256, 25);
      viewIdIndex.put(2131296787, 26);
      viewIdIndex.put(2131296704, 27);
      viewIdIndex.put(2131297253, 28);
      viewIdIndex.put(2131296790, 29);
      viewIdIndex.put(2131296717, 30);
      viewIdIndex.put(2131297262, 31);
   }

   public FullPlayerBinding(View root) {
      this(root, mapBindings(null, root, 32, null, viewIdIndex));
   }

   private FullPlayerBinding(View root, Object[] bindings) {
      // Arguments follow the super constructor's parameter order, not slot order: the first is
      // slot 4, the second slot 2, and the four LinearLayouts come from slots 20, 26, 23 and 29. A
      // slot whose view is missing passes null, and a wrong view type throws ClassCastException
      // here.
      super(null, root, (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[3], (LinearLayout)bindings[20], (LinearLayout)bindings[26], (LinearLayout)bindings[23], (LinearLayout)bindings[29], (AppCompatImageView)bindings[9], (MaskableFrameLayout)bindings[8], (ProgressBar)bindings[11], (RecyclerView)bindings[14], (RecyclerView)bindings[15], (RelativeLayout)bindings[7], (RelativeLayout)bindings[6], (RelativeLayout)bindings[16], (AppCompatSeekBar)bindings[17], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[12]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      setRootTag(root);
      // Marks everything dirty and schedules the first pass, so executeBindings runs once before
      // the first frame.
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
