/*
 * Lays out two children: child 0 fills the layout from the top, and child 1, the panel, is placed
 * from slideOffset, where 0 leaves only its header showing at the bottom and 1 raises it by
 * slideRange. A ViewDragHelper moves the panel when a touch starts on the drag view, and both
 * drags and c() end in settle animations driven frame by frame through computeScroll. Each
 * position change recomputes slideOffset and reports it to the listener; when the helper goes
 * idle, settled() turns the offset into a state in P and reports that state.
 */
package elverix.vidmate.video.downloader.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A layout with two children: the main content, and a panel that slides up over it from the
 * bottom. Collapsed, only the panel's drag view (its header) shows; dragging the header or calling
 * c() moves the panel. P is the panel's state, and the d_2 listener hears every move and every
 * state it settles in.
 */
public class VerticalSlidePanel extends ViewGroup {
    /**
     * Fallback visible height while the drag view has no height yet; at density 3 this is 204
     * pixels.
     */
    public static final int DEFAULT_PANEL_HEIGHT_DP = 68;

    /** Hears the panel's moves (0 collapsed to 1 expanded) and the states it settles in. */
    public interface d_2 {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);

        void onPanelShown(View panel);
    }

    /** The panel's states. */
    public enum f_2 {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN
    }

    /**
     * Public, but written only by settled(); it starts COLLAPSED to match a slideOffset of 0.
     */
    public f_2 P = f_2.COLLAPSED;

    private final ViewDragHelper dragHelper;
    private final Rect dragRect = new Rect();
    private View dragView;
    private boolean dragViewTouchEvents;
    private d_2 listener;
    /**
     * Clamped to 0..1. onLayout places the panel from it, so a relayout keeps the panel where the
     * last drag or settle left it.
     */
    private float slideOffset;
    /**
     * Pixel distance between the collapsed and expanded tops, set in onLayout; it stays 0 until
     * the first layout.
     */
    private int slideRange;

    public VerticalSlidePanel(Context context) {
        this(context, null);
    }

    public VerticalSlidePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSlidePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A sensitivity of 1.0 keeps the helper's normal touch-slop scale.
        this.dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setDragView(View view) {
        this.dragView = view;
    }

    /** true lets the drag view's own children get taps; false makes every touch on it a drag. */
    public void setEnableDragViewTouchEvents(boolean enabled) {
        this.dragViewTouchEvents = enabled;
    }

    public void setPanelSlideListener(d_2 listener) {
        this.listener = listener;
    }

    /** Slides the panel down to its collapsed place. */
    public void c() {
        // Only starts the animation; the state and listener callbacks arrive once the helper goes
        // idle.
        slideTo(0f);
    }

    private View panel() {
        // Returns null when there are fewer than two children; slideTo then does nothing and
        // onLayout skips the panel.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int panelHeight() {
        View panel = panel();
        if (this.dragView != null && panel != null && this.dragView.getHeight() > 0) {
            int bottom = this.dragView.getHeight();
            // Adds the tops of the drag view and each ancestor below the panel, giving the drag
            // view's bottom measured from the panel's top. For example, a 56-pixel header at top 0
            // inside a container at top 12 gives 68 visible pixels. The loop stops at the panel or
            // at a parent that is not a View.
            for (View view = this.dragView; view != null && view != panel && view.getParent() instanceof View; view = (View) view.getParent()) {
                bottom += view.getTop();
            }
            return bottom;
        }
        // Used until the drag view has a height, so the first layout can differ from later ones
        // once the header is measured.
        return (int) (DEFAULT_PANEL_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    private int collapsedTop() {
        return getMeasuredHeight() - panelHeight();
    }

    private int topFor(float offset) {
        // Example: layout height 2000 and panelHeight 200 give a collapsed top of 1800; with
        // slideRange 1500, offset 0.5 gives 1050 and offset 1 gives 300.
        return (int) (collapsedTop() - offset * this.slideRange);
    }

    private void slideTo(float offset) {
        View panel = panel();
        if (panel == null) {
            return;
        }
        // smoothSlideViewTo returns true while motion remains; the posted invalidate leads to
        // computeScroll, which keeps the animation going.
        if (this.dragHelper.smoothSlideViewTo(panel, panel.getLeft(), topFor(offset))) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets the full width and height, so the panel is as tall as the layout
            // and slideRange becomes the layout height minus the visible header.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        View main = getChildCount() > 0 ? getChildAt(0) : null;
        if (main != null) {
            main.layout(0, 0, width, main.getMeasuredHeight());
        }
        View panel = panel();
        if (panel != null) {
            // Recomputed on every layout so size changes take effect; Math.max keeps it at 0 or
            // more when the header is taller than the panel.
            this.slideRange = Math.max(0, panel.getMeasuredHeight() - panelHeight());
            // Placing from the stored offset rather than a fixed state keeps a relayout during or
            // after a drag from jumping the panel.
            int panelTop = topFor(this.slideOffset);
            panel.layout(0, panelTop, width, panelTop + panel.getMeasuredHeight());
        }
    }

    private boolean onDragView(MotionEvent event) {
        if (this.dragView == null) {
            return false;
        }
        int[] here = new int[2];
        int[] there = new int[2];
        getLocationOnScreen(here);
        this.dragView.getLocationOnScreen(there);
        // dragRect is in screen coordinates, while the event's x and y are relative to this view,
        // so they are shifted by this view's screen position before the test.
        this.dragRect.set(there[0], there[1], there[0] + this.dragView.getWidth(), there[1] + this.dragView.getHeight());
        return this.dragRect.contains((int) event.getX() + here[0], (int) event.getY() + here[1]);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches away from the drag view go to the children unless a drag or settle is already
        // running; cancel drops any half-tracked gesture.
        if (!onDragView(event) && this.dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            this.dragHelper.cancel();
            return false;
        }
        // With child touches off, a down on the header is taken at once so the header's children
        // never see it; the helper still gets the down so it can capture the moves that follow.
        if (!this.dragViewTouchEvents && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.dragHelper.processTouchEvent(event);
            return true;
        }
        // Otherwise the helper intercepts only once the finger moves past touch slop, so taps
        // still reach the header's children.
        return this.dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture coming here after an intercept or when no
        // child took the down.
        this.dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Called on each animation frame; it keeps posting frames until the settle ends.
        if (this.dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void settled() {
        View panel = panel();
        // The offset is clamped in onViewPositionChanged, so these tests catch exactly the two
        // ends; any offset between them is reported as ANCHORED.
        if (this.slideOffset >= 1f) {
            this.P = f_2.EXPANDED;
            if (this.listener != null) {
                this.listener.onPanelExpanded(panel);
            }
        } else if (this.slideOffset <= 0f) {
            this.P = f_2.COLLAPSED;
            if (this.listener != null) {
                this.listener.onPanelCollapsed(panel);
            }
        } else {
            this.P = f_2.ANCHORED;
            if (this.listener != null) {
                this.listener.onPanelAnchored(panel);
            }
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the panel can be captured; the main content is never dragged.
            return child == panel();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int expandedTop = topFor(1f);
            int collapsedTop = topFor(0f);
            // Keeps the top between the expanded top, the smaller value, and the collapsed top, so
            // the panel cannot be dragged past either end.
            return Math.max(expandedTop, Math.min(top, collapsedTop));
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // The helper checks vertical slop only for views with a non-zero range, so before the
            // first layout no vertical drag is captured.
            return slideRange;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Example: a collapsed top of 1800, range 1500 and top 1050 give 0.5. The zero-range
            // check avoids dividing by zero before layout.
            slideOffset = slideRange == 0 ? 0f : (float) (collapsedTop() - top) / slideRange;
            slideOffset = Math.max(0f, Math.min(1f, slideOffset));
            if (listener != null) {
                listener.onPanelSlide(changedView, slideOffset);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // An upward fling (negative y velocity) expands and a downward one collapses; with no
            // velocity, passing halfway expands, so a release at 0.6 goes to 1.
            float target = yvel < 0 || (yvel == 0 && slideOffset > 0.5f) ? 1f : 0f;
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), topFor(target));
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Only the stop of motion reports a state; the dragging and settling phases do not
            // call settled().
            if (state == ViewDragHelper.STATE_IDLE) {
                settled();
            }
        }
    }
}
