/*
 * Binds a layout holding a WebView that the caller passes in directly, forwarding it to
 * BaseWebBinding. Only a dirty flag is tracked: it starts at 0 because the constructor does not
 * invalidate, invalidateAll sets it to 1 and schedules a pass, and executeBindings clears it,
 * while setVariable and onFieldChange bind nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBinding extends BaseWebBinding {
   // View id -> slot in the bindings array.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdIndex.put(2131296297, 1);
      viewIdIndex.put(2131296746, 2);
      viewIdIndex.put(2131296321, 3);
      viewIdIndex.put(2131297121, 4);
      viewIdIndex.put(2131297324, 5);
   }

   public WebViewBinding(Object bindingComponent, View root, WebView webView) {
      super(bindingComponent, root, webView);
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
