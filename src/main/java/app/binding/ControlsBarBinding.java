/*
 * Abstract binding that exposes four views of a controls layout as public final fields, each set
 * once in the constructor; binding logic comes from subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ControlsBarBinding extends ViewDataBinding {
   public final LinearLayout controlsRow;
   public final AppCompatImageView icon;
   public final SeekBar seekBar;
   public final AppCompatTextView titleText;

   /**
    * The 0 given to ViewDataBinding registers no observable local fields to watch.
    */
   public ControlsBarBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView icon, SeekBar seekBar, LinearLayout controlsRow) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.icon = icon;
      this.seekBar = seekBar;
      this.controlsRow = controlsRow;
   }
}
