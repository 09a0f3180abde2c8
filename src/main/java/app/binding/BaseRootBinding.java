package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingBase;

/**
 * Holds only the root ConstraintLayout. Unlike the other bases, it declares no LAYOUT_VERSION.
 */
public abstract class BaseRootBinding extends BindingBase {
   public final ConstraintLayout rootLayout;

   public BaseRootBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
      super(root, 0, bindingComponent);
      this.rootLayout = rootLayout;
   }
}
