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

/**
 * Slot 0 is the root ConstraintLayout; slots 1 to 31 come from viewIdIndex.
 */
public final class FullPlayerBinding extends MediaPlayerBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
    * clears it.
    */
   public long dirtyFlags = -1L;

   static {
      // Every slot must stay below the count given to mapBindings, so a new id at slot 32 needs
      // that count raised to 33.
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
      // 32 slots hold the root at index 0 plus the 31 mapped ids. A cast that does not match the
      // layout's view type throws ClassCastException.
      Object[] bindings = mapBindings(root, 32, null, viewIdIndex);
      AppCompatImageView imageView4 = (AppCompatImageView)bindings[4];
      AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
      AppCompatImageView imageView21 = (AppCompatImageView)bindings[21];
      AppCompatImageView imageView27 = (AppCompatImageView)bindings[27];
      AppCompatImageView imageView24 = (AppCompatImageView)bindings[24];
      AppCompatImageView imageView10 = (AppCompatImageView)bindings[10];
      AppCompatImageView imageView30 = (AppCompatImageView)bindings[30];
      AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
      LinearLayout linearLayout20 = (LinearLayout)bindings[20];
      LinearLayout linearLayout19 = (LinearLayout)bindings[19];
      LinearLayout linearLayout26 = (LinearLayout)bindings[26];
      LinearLayout linearLayout23 = (LinearLayout)bindings[23];
      LinearLayout linearLayout29 = (LinearLayout)bindings[29];
      AppCompatImageView imageView9 = (AppCompatImageView)bindings[9];
      MaskableFrameLayout maskableLayout8 = (MaskableFrameLayout)bindings[8];
      ProgressBar progressBar11 = (ProgressBar)bindings[11];
      RecyclerView recyclerView14 = (RecyclerView)bindings[14];
      RecyclerView recyclerView15 = (RecyclerView)bindings[15];
      RelativeLayout relativeLayout7 = (RelativeLayout)bindings[7];
      RelativeLayout relativeLayout6 = (RelativeLayout)bindings[6];
      RelativeLayout relativeLayout13 = (RelativeLayout)bindings[13];
      RelativeLayout relativeLayout5 = (RelativeLayout)bindings[5];
      RelativeLayout relativeLayout16 = (RelativeLayout)bindings[16];
      RelativeLayout relativeLayout1 = (RelativeLayout)bindings[1];
      AppCompatSeekBar seekBar17 = (AppCompatSeekBar)bindings[17];
      AppCompatTextView textView22 = (AppCompatTextView)bindings[22];
      AppCompatTextView textView28 = (AppCompatTextView)bindings[28];
      AppCompatTextView textView25 = (AppCompatTextView)bindings[25];
      AppCompatTextView textView31 = (AppCompatTextView)bindings[31];
      AppCompatTextView textView18 = (AppCompatTextView)bindings[18];
      AppCompatTextView textView12 = (AppCompatTextView)bindings[12];
      // Arguments are positional and many share a type, so swapping two image views or two layouts
      // still compiles but wires the wrong view.
      super(null, root, imageView4, imageView2, imageView10, imageView3, linearLayout20, linearLayout26, linearLayout23, linearLayout29, imageView9, maskableLayout8, progressBar11, recyclerView14, recyclerView15, relativeLayout7, relativeLayout6, relativeLayout16, seekBar17, textView18, textView12);
      ((ConstraintLayout)bindings[0]).setTag(null);
      setRootTag(root);
      // Runs last, once the views and tags are in place, to mark the binding dirty and schedule
      // the first pass.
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
      // The flag is set under the lock before requestRebind, so the scheduled pass finds the
      // binding dirty.
      synchronized(this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }
}
