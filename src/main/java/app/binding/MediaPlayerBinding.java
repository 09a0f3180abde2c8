/*
 * Abstract binding that gathers nineteen views of one layout: five images, four rows, three
 * relative panels, two recycler lists, a masking frame from the app's own view package, a progress
 * bar, a seek bar and two text views. Every field is public and final and is assigned once in the
 * constructor, so callers reach the views directly and cannot replace them. No binding logic lives
 * here, and any concrete subclass must supply executeBindings and the handling of dirty state.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import elverix.vidmate.video.downloader.dpcreater.view.MaskableFrameLayout;

public abstract class MediaPlayerBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block below; nothing in this class reads it.
    */
   public static final int NO_ID;
   public final AppCompatImageView badgeImage;
   public final AppCompatImageView imageBottom;
   public final AppCompatImageView imageLeft;
   public final AppCompatImageView imageRight;
   public final AppCompatImageView imageTop;
   public final ProgressBar loadingBar;
   public final RecyclerView listPrimary;
   public final RecyclerView listSecondary;
   public final MaskableFrameLayout maskedFrame;
   public final RelativeLayout panelFirst;
   public final RelativeLayout panelSecond;
   public final RelativeLayout panelThird;
   public final LinearLayout rowFirst;
   public final LinearLayout rowFourth;
   public final LinearLayout rowSecond;
   public final LinearLayout rowThird;
   public final AppCompatSeekBar seekBar;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   static {
      NO_ID = 0;
   }

   /**
    * The 0 passed to ViewDataBinding registers no observable local fields. Parameters arrive in a
    * different order from the field declarations, with the four directional images first and the
    * two text views last. A caller must match this order exactly, because swapping two views of
    * the same type would compile and quietly store the wrong view in each field.
    */
   public MediaPlayerBinding(Object bindingComponent, View root, AppCompatImageView imageLeft, AppCompatImageView imageTop, AppCompatImageView imageRight, AppCompatImageView imageBottom, LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird, LinearLayout rowFourth, AppCompatImageView badgeImage, MaskableFrameLayout maskedFrame, ProgressBar loadingBar, RecyclerView listPrimary, RecyclerView listSecondary, RelativeLayout panelFirst, RelativeLayout panelSecond, RelativeLayout panelThird, AppCompatSeekBar seekBar, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(bindingComponent, root, 0);
      this.imageLeft = imageLeft;
      this.imageTop = imageTop;
      this.imageRight = imageRight;
      this.imageBottom = imageBottom;
      this.rowFirst = rowFirst;
      this.rowSecond = rowSecond;
      this.rowThird = rowThird;
      this.rowFourth = rowFourth;
      this.badgeImage = badgeImage;
      this.maskedFrame = maskedFrame;
      this.loadingBar = loadingBar;
      this.listPrimary = listPrimary;
      this.listSecondary = listSecondary;
      this.panelFirst = panelFirst;
      this.panelSecond = panelSecond;
      this.panelThird = panelThird;
      this.seekBar = seekBar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
