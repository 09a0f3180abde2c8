/*
 * Abstract binding for a layout with a frame, a RecyclerView, two images, a progress bar and a
 * title text view. The views are public final fields assigned once in the constructor, and NO_ID
 * is 0.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFrameBinding extends ViewDataBinding {
   public static final int NO_ID;
   public final FrameLayout frame;
   public final AppCompatImageView imageFirst;
   public final AppCompatImageView imageSecond;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final AppCompatTextView titleText;

   static {
      NO_ID = 0;
   }

   /**
    * recyclerView comes second here although it is declared after the images, so callers must
    * follow this parameter order; the 0 means no observable local fields are tracked.
    */
   public RecyclerFrameBinding(Object bindingComponent, View root, FrameLayout frame, RecyclerView recyclerView, AppCompatImageView imageFirst, AppCompatImageView imageSecond, ProgressBar progressBar, AppCompatTextView titleText) {
      super(bindingComponent, root, 0);
      this.frame = frame;
      this.recyclerView = recyclerView;
      this.imageFirst = imageFirst;
      this.imageSecond = imageSecond;
      this.progressBar = progressBar;
      this.titleText = titleText;
   }
}
