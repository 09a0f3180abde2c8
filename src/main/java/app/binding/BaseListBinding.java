/*
 * Exposes the single RecyclerView of a list layout as a public final field, set once by the
 * constructor; the 0 passed upward registers no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final RecyclerView recyclerView;

   public BaseListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
   }
}
