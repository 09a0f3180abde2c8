/*
 * Abstract binding for a player controls layout whose title, icon, seek bar, row container and
 * time text are public final fields set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
   public final LinearLayout controlsRow;
   public final AppCompatImageView icon;
   public final SeekBar seekBar;
   public final AppCompatTextView timeText;
   public final AppCompatTextView titleText;

   /**
    * The first four view parameters follow the same order as ControlsBarBinding, with timeText
    * added last; the 0 tells ViewDataBinding to observe no local fields.
    */
   public PlayerControlsBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView icon, SeekBar seekBar, LinearLayout controlsRow, AppCompatTextView timeText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.icon = icon;
      this.seekBar = seekBar;
      this.controlsRow = controlsRow;
      this.timeText = timeText;
   }
}
