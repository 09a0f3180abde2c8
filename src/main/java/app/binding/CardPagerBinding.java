/*
 * Binds a card pager layout by walking the inflated view tree once with mapBindings into an
 * 11-slot array, slot 0 being the root and slots 1 to 10 the views whose ids are listed in
 * viewIdIndex. The private constructor casts seven of those slots into the base-class fields, tags
 * the root with this binding and starts with a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public final class CardPagerBinding extends BaseCardPagerBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(2131297009, 1);
      viewIdIndex.put(2131296446, 2);
      viewIdIndex.put(2131296278, 3);
      viewIdIndex.put(2131296630, 4);
      viewIdIndex.put(2131296791, 5);
      viewIdIndex.put(2131296626, 6);
      viewIdIndex.put(2131296588, 7);
      viewIdIndex.put(2131296511, 8);
      viewIdIndex.put(2131297203, 9);
      viewIdIndex.put(2131296644, 10);
   }

   public CardPagerBinding(View root) {
      this(root, mapBindings(null, root, 11, null, viewIdIndex));
   }

   private CardPagerBinding(View root, Object[] bindings) {
      // Slots are not in field order: icon comes from slot 3, closeIcon from 2, titleText from 7
      // and subtitleText from 6, so changing viewIdIndex means rechecking these casts.
      super(null, root, (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6], (ViewPager)bindings[4], (FrameLayout)bindings[10], (AppCompatTextView)bindings[9]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Stores this binding on the root view so it can later be fetched from that view.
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
