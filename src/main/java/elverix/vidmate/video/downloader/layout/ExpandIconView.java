package elverix.vidmate.video.downloader.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The arrow on the photo-selection panel's header. It points up while the panel is collapsed and
 * turns into a down arrow as the panel opens: z is how far open (0 to 1), and b() redraws it.
 */
public class ExpandIconView extends View {
    public float z;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ExpandIconView(Context context) {
        this(context, null);
    }

    public ExpandIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        this.paint.setColor(0xFF000000);
    }

    public void b() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float centerY = height / 2f;
        float rise = height * 0.15f * (1f - 2f * this.z);
        this.path.reset();
        this.path.moveTo(width * 0.2f, centerY + rise);
        this.path.lineTo(width * 0.5f, centerY - rise);
        this.path.lineTo(width * 0.8f, centerY + rise);
        canvas.drawPath(this.path, this.paint);
    }
}
