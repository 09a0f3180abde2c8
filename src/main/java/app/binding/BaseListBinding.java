package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingBase;

/**
 * Holds a single RecyclerView, stored as passed and never reassigned.
 */
public abstract class BaseListBinding extends BindingBase {
   public static final int LAYOUT_VERSION = 0;
   public final RecyclerView recyclerView;

   public BaseListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 0, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
