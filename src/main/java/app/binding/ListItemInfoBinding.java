/*
 * Abstract binding that holds six views of an info row layout as final fields assigned once in the
 * constructor: four images, a row container and a title. The constant NO_ID is 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemInfoBinding extends ViewDataBinding {
   public static final int NO_ID;
   public final AppCompatImageView iconBottom;
   public final AppCompatImageView iconEnd;
   public final AppCompatImageView iconStart;
   public final AppCompatImageView iconTop;
   public final LinearLayout infoRow;
   public final AppCompatTextView titleText;

   static {
      NO_ID = 0;
   }

   /**
    * Registers zero observable local fields with ViewDataBinding; the parameters are assigned in
    * the order received, which differs from the field declaration order.
    */
   public ListItemInfoBinding(Object bindingComponent, View root, AppCompatImageView iconStart, AppCompatImageView iconTop, LinearLayout infoRow, AppCompatImageView iconEnd, AppCompatImageView iconBottom, AppCompatTextView titleText) {
      super(bindingComponent, root, 0);
      this.iconStart = iconStart;
      this.iconTop = iconTop;
      this.infoRow = infoRow;
      this.iconEnd = iconEnd;
      this.iconBottom = iconBottom;
      this.titleText = titleText;
   }
}
