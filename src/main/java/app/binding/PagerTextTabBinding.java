/*
 * Concrete subclass of PagerTextBinding that maps ten view ids to indexes 1 to 10 and keeps one
 * dirty flag. It binds no variables, so a rebind only resets that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

public final class PagerTextTabBinding extends PagerTextBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   // View ids of this layout mapped to their index in the binding
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131297009, 1);
      ids.put(2131296739, 2);
      ids.put(2131296280, 3);
      ids.put(2131297248, 4);
      ids.put(2131296791, 5);
      ids.put(2131297218, 6);
      ids.put(2131296588, 7);
      ids.put(2131296511, 8);
      ids.put(2131297203, 9);
      ids.put(2131296644, 10);
   }

   /**
    * Forwards in the parent's order with bindingComponent last; because that parameter is typed
    * Object, a View put in that slot by mistake would still compile.
    */
   public PagerTextTabBinding(View root, FrameLayout frame, AppCompatTextView titleFirst, AppCompatTextView titleSecond, AppCompatTextView titleThird, ViewPager pager, Object bindingComponent) {
      super(root, frame, titleFirst, titleSecond, titleThird, pager, bindingComponent);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   /**
    * The decision is made while holding the lock, and only the final true return sits outside the
    * synchronized block.
    */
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
    * Raises the flag under the lock and then requests a rebind; until executeBindings runs,
    * hasPendingBindings returns true.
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
