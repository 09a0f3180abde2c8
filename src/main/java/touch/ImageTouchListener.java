/*
 * Moves, scales and rotates the view it is attached to, straight from its touch events. A
 * one-finger drag shifts the translation by each step's raw screen movement. When a second finger
 * lands, the view's current scale and rotation and the fingers' spacing and angle are saved as a
 * baseline, and later moves set scale and rotation relative to it. The twoFingers flag picks the
 * mode and is cleared only by a new first touch or the last finger lifting.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user place the photo under the DP frame: one finger drags it, two fingers pinch to
 * scale and turn to rotate it.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    /**
     * Last raw screen position of the dragging finger; raw coordinates stay fixed while the view
     * itself slides under the finger, where view-local ones would shift with it.
     */
    private float lastX;
    private float lastY;
    private float startDistance;
    private float startAngle;
    private float startScale;
    private float startRotation;
    private boolean twoFingers;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getRawX();
                this.lastY = event.getRawY();
                this.twoFingers = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger sets the baseline; a third finger landing keeps the
                // existing one.
                if (event.getPointerCount() == 2) {
                    this.twoFingers = true;
                    this.startDistance = distance(event);
                    this.startAngle = angle(event);
                    this.startScale = view.getScaleX();
                    this.startRotation = view.getRotation();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.twoFingers && event.getPointerCount() >= 2) {
                    if (this.startDistance > 0) {
                        // The scale follows the ratio to the starting spacing: fingers 200 px
                        // apart spreading to 300 px turn a start scale of 1.0 into 1.5. The guard
                        // skips scaling when both fingers began on the same point, which would
                        // divide by zero.
                        float scale = this.startScale * distance(event) / this.startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    // With a start rotation of 10° and a finger angle that moves from 0° to 30°,
                    // the view turns to 40°.
                    view.setRotation(this.startRotation + angle(event) - this.startAngle);
                } else if (!this.twoFingers) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - this.lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - this.lastY);
                    this.lastX = event.getRawX();
                    this.lastY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    this.twoFingers = false;
                }
                return true;
            default:
                return false;
        }
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
