/*
 * Abstract binding that holds a RelativeLayout and an icon image as public final fields and
 * registers no observable local fields with ViewDataBinding; NO_ID is 0.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeImageBinding extends ViewDataBinding {
   public static final int NO_ID;
   public final AppCompatImageView icon;
   public final RelativeLayout layout;

   static {
      NO_ID = 0;
   }

   public RelativeImageBinding(Object bindingComponent, View root, RelativeLayout layout, AppCompatImageView icon) {
      super(bindingComponent, root, 0);
      this.layout = layout;
      this.icon = icon;
   }
}
