/*
 * Clips its children's drawing to the alpha of a mask drawable. On each draw the children go into
 * an offscreen layer, then the cached mask bitmap is drawn over them with DST_IN, keeping each
 * child pixel only as far as the mask is opaque there. The mask bitmap is built lazily at the
 * view's size and dropped whenever the mask or the size changes, so the next draw rebuilds it.
 */
package elverix.vidmate.video.downloader.dpcreater.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A FrameLayout whose children show only where its mask drawable is opaque (the heart or circle
 * of a DP frame). With no mask the children draw as usual.
 */
public class MaskableFrameLayout extends FrameLayout {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mask;
    private Bitmap maskBitmap;

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // DST_IN keeps the destination (the children) scaled by the source (mask) alpha, so fully
        // transparent mask pixels erase the children there.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setWillNotDraw(false);
    }

    public void setMask(int drawableRes) {
        setMask(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public void setMask(Drawable drawable) {
        this.mask = drawable;
        // Clearing the cache forces the next draw to render the new mask; invalidate schedules
        // that draw.
        this.maskBitmap = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The cached bitmap has the old dimensions; clearing it makes the next draw create one at
        // the new width and height.
        this.maskBitmap = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A zero width or height would make Bitmap.createBitmap throw, so unmeasured views draw
        // their children unmasked.
        if (this.mask == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        if (this.maskBitmap == null) {
            this.maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            this.mask.setBounds(0, 0, getWidth(), getHeight());
            this.mask.draw(new Canvas(this.maskBitmap));
        }
        // The offscreen layer makes DST_IN act on the children alone rather than on whatever lies
        // beneath this view; restoreToCount then composites the masked result back.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(this.maskBitmap, 0, 0, this.maskPaint);
        canvas.restoreToCount(layer);
    }
}
