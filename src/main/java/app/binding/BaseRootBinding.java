/*
 * Exposes the layout's ConstraintLayout root as a public final field, set once by the constructor,
 * with no observed fields registered.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRootBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;

   public BaseRootBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
   }
}
