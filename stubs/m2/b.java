// Stand-in for SpinKit's sprite (unserved library; style 6 = cube grid): a 3x3 grid of squares whose sizes pulse in a wave; e = setColor.
package m2;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Draws a 3x3 grid of squares in a square fitted to the top-left of its bounds, each pulsing out
 * of step by row plus column over an endless 1300 ms loop; the style argument is ignored.
 */
public class b extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public b(int style) {
        animator.setDuration(1300);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    /** setColor */
    public void e(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cell = Math.min(bounds.width(), bounds.height()) / 3f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float wave = (float) Math.abs(Math.sin(Math.PI * (phase + (row + column) * 0.1f)));
                // The half-size runs from 0.2 to 0.5 of a cell, so a square spans 40% of its cell
                // at wave 0 and the full cell at wave 1.
                float half = cell * (0.2f + 0.3f * wave);
                float cx = bounds.left + cell * (column + 0.5f);
                float cy = bounds.top + cell * (row + 0.5f);
                canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
