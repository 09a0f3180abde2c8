/*
 * Seek bar listener for ActivityDpEditor that rotates imageTop according to the bar's position and
 * shows the raw progress value in titleText; touch start and stop are ignored.
 */
package ui.dpeditor;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.binding.MediaPlayerBinding;

import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;

public final class ProgressSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final ActivityDpEditor editor;
    public ProgressSeekListener(ActivityDpEditor editor) {
        this.editor = editor;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayerBinding binding = editor.binding;
        View View8 = binding != null ? binding.imageTop : null;
        // The angle is worked out in integer arithmetic before it becomes a float: progress 25
        // gives 25 * -360 / 50 = -180 degrees, and progress 51 gives 360 / 50 = 7, not 7.2.
        if (View8 != null) {
            // 50 is the neutral position; the ends map to -360 and +360 degrees.
            View8.setRotation((progress <= 50 ? (50 - progress) * -360 : (progress - 50) * 360) / 50);
        }
        MediaPlayerBinding View4 = editor.binding;
        TextView textTitle = View4 != null ? View4.titleText : null;
        if (textTitle != null) {
            textTitle.setText((CharSequence) String.valueOf(progress));
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
